/*
 * One expandable section of the course list: a title with its `CourseBean` lessons as children.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import com.dornetec.dianxincalligraphy.entity.CourseBean
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class CourseGroup(title: String, items: List<CourseBean>)
    : ExpandableGroup<CourseBean>(title, items)

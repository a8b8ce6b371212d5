/*
 * Classroom course record. Its nullable string fields have private setters, so outside code can
 * read them but cannot assign them. vip is a val fixed at 1.
 */
package com.dornetec.dianxincalligraphy.entity.net

class ClassroomEntity {
    val vip = 1
    var createDatetime: String? = null
        private set
    var courseTitle: String? = null
        private set
    var httpImg: String? = null
        private set

    var id: String? = null
        private set

    var dbJdSchoolId: String? = null
        private set
    var courseSpeaker: String? = null
        private set

    var courseVideoUrl: String? = null
        private set
}

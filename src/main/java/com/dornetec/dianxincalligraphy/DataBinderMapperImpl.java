/*
 * Maps this app's 53 data-bound layouts to their binding classes, in both directions, for the
 * androidx data binding library that this class extends. getDataBinder turns a layout resource id
 * into a dense local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the single string expected for that layout and constructs the matching binding class. An
 * id outside the table yields null, so this mapper does not handle that layout. getLayoutId goes
 * the other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric bindable-property id into its name through InnerBrLookup.
 * Every table is static, filled once during class initialization and only read after that.
 */
package com.dornetec.dianxincalligraphy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.databinding.ActivityArtistsBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityBoughtBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityClassroomBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityConsolidateBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityCopyBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityCopyDetailBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityCourseBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityEvolveBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityExamBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityExamRandomBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityExamSimulationBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityExamSimulationSplashBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityFellBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityFellDetailBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityForgetBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityJiBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityLoginBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityMainBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityMicrolectureBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityMineVipBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityMistakeBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityMistakeExamBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityOrderDetailBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityPayBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityPoemBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityPoemDetailBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivitySenseBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivitySettingBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivitySplashBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityStoryBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityUserInfoBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityUserNickBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityUserPhoneBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityVideoBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ActivityWebBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.FragmentHomeBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.FragmentMineBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.FragmentShopBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.FragmentStudyBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopJiAuthorSelectBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopJiBgBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopJiColorBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopJiPenStrokeBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopJiSealStyleBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopJiShareBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopJiStyleBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopJiWordBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.PopWheelBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ViewEmptyBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ViewExamItemBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ViewMineItemBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ViewTitleBindingImpl;
import com.dornetec.dianxincalligraphy.databinding.ViewVipItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. All lookups go through
 * static tables, and each layout must appear in three places that agree:
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run densely from 1 to 53 and never use 0. SparseIntArray.get returns 0 for
   * an absent key, so 0 has to stay free to mean "not one of this mapper's layouts". Renumbering
   * to start at 0 would make the first layout indistinguishable from an unknown id.
   */
  private static final int LAYOUT_ACTIVITYARTISTS = 1;

  private static final int LAYOUT_ACTIVITYBOUGHT = 2;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 3;

  private static final int LAYOUT_ACTIVITYCONSOLIDATE = 4;

  private static final int LAYOUT_ACTIVITYCOPY = 5;

  private static final int LAYOUT_ACTIVITYCOPYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOURSE = 7;

  private static final int LAYOUT_ACTIVITYEVOLVE = 8;

  private static final int LAYOUT_ACTIVITYEXAM = 9;

  private static final int LAYOUT_ACTIVITYEXAMRANDOM = 10;

  private static final int LAYOUT_ACTIVITYEXAMSIMULATION = 11;

  private static final int LAYOUT_ACTIVITYEXAMSIMULATIONSPLASH = 12;

  private static final int LAYOUT_ACTIVITYFELL = 13;

  private static final int LAYOUT_ACTIVITYFELLDETAIL = 14;

  /**
   * Codes only need to be unique and positive. Their order follows the alphabetical order of the
   * layout names, and no code depends on that order.
   */
  private static final int LAYOUT_ACTIVITYFORGET = 15;

  private static final int LAYOUT_ACTIVITYJI = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMICROLECTURE = 19;

  private static final int LAYOUT_ACTIVITYMINEVIP = 20;

  private static final int LAYOUT_ACTIVITYMISTAKE = 21;

  private static final int LAYOUT_ACTIVITYMISTAKEEXAM = 22;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPAY = 24;

  private static final int LAYOUT_ACTIVITYPOEM = 25;

  private static final int LAYOUT_ACTIVITYPOEMDETAIL = 26;

  private static final int LAYOUT_ACTIVITYSENSE = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSTORY = 30;

  private static final int LAYOUT_ACTIVITYUSERINFO = 31;

  private static final int LAYOUT_ACTIVITYUSERNICK = 32;

  private static final int LAYOUT_ACTIVITYUSERPHONE = 33;

  private static final int LAYOUT_ACTIVITYVIDEO = 34;

  private static final int LAYOUT_ACTIVITYWEB = 35;

  /**
   * Codes 36 to 39 cover the four fragment layouts and continue the same sequence as the activity
   * codes, so a single switch handles both kinds.
   */
  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTMINE = 37;

  private static final int LAYOUT_FRAGMENTSHOP = 38;

  private static final int LAYOUT_FRAGMENTSTUDY = 39;

  /**
   * Codes 40 to 48 cover the popup layouts. Adding a layout means taking the next free code after
   * 53 and adding the matching put, switch case and reverse-table entry.
   */
  private static final int LAYOUT_POPJIAUTHORSELECT = 40;

  private static final int LAYOUT_POPJIBG = 41;

  private static final int LAYOUT_POPJICOLOR = 42;

  private static final int LAYOUT_POPJIPENSTROKE = 43;

  private static final int LAYOUT_POPJISEALSTYLE = 44;

  private static final int LAYOUT_POPJISHARE = 45;

  private static final int LAYOUT_POPJISTYLE = 46;

  private static final int LAYOUT_POPJIWORD = 47;

  private static final int LAYOUT_POPWHEEL = 48;

  /**
   * Codes 49 to 53 cover the smaller view layouts. Code 53 is the highest in use and matches the
   * initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_VIEWEMPTY = 49;

  private static final int LAYOUT_VIEWEXAMITEM = 50;

  private static final int LAYOUT_VIEWMINEITEM = 51;

  private static final int LAYOUT_VIEWTITLE = 52;

  private static final int LAYOUT_VIEWVIPITEM = 53;

  /**
   * Keyed by the R.layout resource id and valued by the local code above. A SparseIntArray avoids
   * boxing the int keys, and 53 is only an initial capacity, so more entries still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each resource
    // id is put exactly once, and every local code appears once, so the mapping is one-to-one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artists, LAYOUT_ACTIVITYARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bought, LAYOUT_ACTIVITYBOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consolidate, LAYOUT_ACTIVITYCONSOLIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy, LAYOUT_ACTIVITYCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy_detail, LAYOUT_ACTIVITYCOPYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evolve, LAYOUT_ACTIVITYEVOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_random, LAYOUT_ACTIVITYEXAMRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_simulation, LAYOUT_ACTIVITYEXAMSIMULATION);
    // The two exam-simulation layouts get separate codes 11 and 12. A layout whose name extends
    // another's is still a distinct resource with its own id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_simulation_splash, LAYOUT_ACTIVITYEXAMSIMULATIONSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fell, LAYOUT_ACTIVITYFELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fell_detail, LAYOUT_ACTIVITYFELLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ji, LAYOUT_ACTIVITYJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_microlecture, LAYOUT_ACTIVITYMICROLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_vip, LAYOUT_ACTIVITYMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mistake, LAYOUT_ACTIVITYMISTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mistake_exam, LAYOUT_ACTIVITYMISTAKEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poem, LAYOUT_ACTIVITYPOEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poem_detail, LAYOUT_ACTIVITYPOEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sense, LAYOUT_ACTIVITYSENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_nick, LAYOUT_ACTIVITYUSERNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_phone, LAYOUT_ACTIVITYUSERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Fragment layouts are registered the same way as activity layouts. The mapper sees only the
    // resource id, not what kind of host inflates it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    // Each popup layout is an ordinary key here. Its binding class is chosen later by the switch
    // case that owns code 40 and upward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ji_author_select, LAYOUT_POPJIAUTHORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ji_bg, LAYOUT_POPJIBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ji_color, LAYOUT_POPJICOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ji_pen_stroke, LAYOUT_POPJIPENSTROKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ji_seal_style, LAYOUT_POPJISEALSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ji_share, LAYOUT_POPJISHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ji_style, LAYOUT_POPJISTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ji_word, LAYOUT_POPJIWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wheel, LAYOUT_POPWHEEL);
    // From here to the end of the block, the small view layouts are registered with codes 49 to
    // 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exam_item, LAYOUT_VIEWEXAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_item, LAYOUT_VIEWMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title, LAYOUT_VIEWTITLE);
    // This is the last entry, with code 53. After this put the table holds 53 pairs, one for each
    // LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_item, LAYOUT_VIEWVIPITEM);
  }

  /**
   * Resolves a single root view to its binding by chaining two checks: the resource id must be
   * registered and the view's tag must be the exact expected string. Example: an id of
   * R.layout.activity_pay gives code 24. Case LAYOUT_ACTIVITYPAY then requires the tag
   * "layout/activity_pay_0" and returns a new ActivityPayBindingImpl built from component and
   * view. Any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never registered comes back as 0 from SparseIntArray.get rather than
    // throwing, and that 0 drives the null return further down.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only for registered layouts. A view for an unknown id is never inspected,
    // however it is tagged.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case below, so the view's tag is fetched a single
      // time per call.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to a binding. It fails
      // here with a RuntimeException instead of falling through to the switch or returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Codes 1 to 53 each have a case, and every case either returns a binding or throws. The
      // switch therefore exits only by return or exception, never by falling out to the final
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTISTS: {
          // The string literal sits on the left of equals, so a tag of any type is compared
          // without a cast. A non-String tag, or a String that differs in even one character,
          // fails the test.
          if ("layout/activity_artists_0".equals(tag)) {
            return new ActivityArtistsBindingImpl(component, view);
          }
          // A registered layout with the wrong tag is reported rather than skipped. The message
          // prints the received tag through string concatenation, which calls its toString.
          throw new IllegalArgumentException("The tag for activity_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOUGHT: {
          if ("layout/activity_bought_0".equals(tag)) {
            return new ActivityBoughtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bought is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOM: {
          if ("layout/activity_classroom_0".equals(tag)) {
            return new ActivityClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSOLIDATE: {
          if ("layout/activity_consolidate_0".equals(tag)) {
            return new ActivityConsolidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consolidate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOPY: {
          if ("layout/activity_copy_0".equals(tag)) {
            return new ActivityCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOPYDETAIL: {
          if ("layout/activity_copy_detail_0".equals(tag)) {
            return new ActivityCopyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVOLVE: {
          if ("layout/activity_evolve_0".equals(tag)) {
            return new ActivityEvolveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evolve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAM: {
          if ("layout/activity_exam_0".equals(tag)) {
            return new ActivityExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMRANDOM: {
          if ("layout/activity_exam_random_0".equals(tag)) {
            return new ActivityExamRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_random is invalid. Received: " + tag);
        }
        // The exam-simulation tag differs from the exam-simulation-splash tag below it only by the
        // "_splash" part. equals compares whole strings, so neither tag can match the other's
        // case.
        case  LAYOUT_ACTIVITYEXAMSIMULATION: {
          if ("layout/activity_exam_simulation_0".equals(tag)) {
            return new ActivityExamSimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_simulation is invalid. Received: " + tag);
        }
        // This case matches only "layout/activity_exam_simulation_splash_0". The shorter
        // "layout/activity_exam_simulation_0" under code 12 would throw here.
        case  LAYOUT_ACTIVITYEXAMSIMULATIONSPLASH: {
          if ("layout/activity_exam_simulation_splash_0".equals(tag)) {
            return new ActivityExamSimulationSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_simulation_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFELL: {
          if ("layout/activity_fell_0".equals(tag)) {
            return new ActivityFellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFELLDETAIL: {
          if ("layout/activity_fell_detail_0".equals(tag)) {
            return new ActivityFellDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fell_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJI: {
          if ("layout/activity_ji_0".equals(tag)) {
            return new ActivityJiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Follows the same pattern as every case: code 18 accepts exactly one tag string and
        // constructs exactly one binding class. A fresh binding object is created on each call,
        // with no caching.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMICROLECTURE: {
          if ("layout/activity_microlecture_0".equals(tag)) {
            return new ActivityMicrolectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_microlecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEVIP: {
          if ("layout/activity_mine_vip_0".equals(tag)) {
            return new ActivityMineVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISTAKE: {
          if ("layout/activity_mistake_0".equals(tag)) {
            return new ActivityMistakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mistake is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISTAKEEXAM: {
          if ("layout/activity_mistake_exam_0".equals(tag)) {
            return new ActivityMistakeExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mistake_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        // Worked example from the method comment: code 24 with tag "layout/activity_pay_0" returns
        // an ActivityPayBindingImpl. A tag such as "layout/activity_pay_1" reaches the throw
        // below.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOEM: {
          if ("layout/activity_poem_0".equals(tag)) {
            return new ActivityPoemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOEMDETAIL: {
          if ("layout/activity_poem_detail_0".equals(tag)) {
            return new ActivityPoemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poem_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENSE: {
          if ("layout/activity_sense_0".equals(tag)) {
            return new ActivitySenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sense is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORY: {
          if ("layout/activity_story_0".equals(tag)) {
            return new ActivityStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNICK: {
          if ("layout/activity_user_nick_0".equals(tag)) {
            return new ActivityUserNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPHONE: {
          if ("layout/activity_user_phone_0".equals(tag)) {
            return new ActivityUserPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // The fragment cases, codes 36 to 39, use the same "layout/<name>_0" tag form as the
        // activity cases.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        // The popup cases start here at code 40. Each popup's binding class is found through its
        // own root tag, just as for full screens.
        case  LAYOUT_POPJIAUTHORSELECT: {
          if ("layout/pop_ji_author_select_0".equals(tag)) {
            return new PopJiAuthorSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ji_author_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJIBG: {
          if ("layout/pop_ji_bg_0".equals(tag)) {
            return new PopJiBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ji_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJICOLOR: {
          if ("layout/pop_ji_color_0".equals(tag)) {
            return new PopJiColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ji_color is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJIPENSTROKE: {
          if ("layout/pop_ji_pen_stroke_0".equals(tag)) {
            return new PopJiPenStrokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ji_pen_stroke is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJISEALSTYLE: {
          if ("layout/pop_ji_seal_style_0".equals(tag)) {
            return new PopJiSealStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ji_seal_style is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJISHARE: {
          if ("layout/pop_ji_share_0".equals(tag)) {
            return new PopJiShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ji_share is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJISTYLE: {
          if ("layout/pop_ji_style_0".equals(tag)) {
            return new PopJiStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ji_style is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJIWORD: {
          if ("layout/pop_ji_word_0".equals(tag)) {
            return new PopJiWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ji_word is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWHEEL: {
          if ("layout/pop_wheel_0".equals(tag)) {
            return new PopWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_wheel is invalid. Received: " + tag);
        }
        // The view-item cases, codes 49 to 53, follow. Each one is constructed from the single
        // root view passed in.
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXAMITEM: {
          if ("layout/view_exam_item_0".equals(tag)) {
            return new ViewExamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_exam_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEITEM: {
          if ("layout/view_mine_item_0".equals(tag)) {
            return new ViewMineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLE: {
          if ("layout/view_title_0".equals(tag)) {
            return new ViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
        // This is the last case, code 53, which matches the highest code registered in the static
        // block. A new layout added to the table without a case here would reach the null return.
        case  LAYOUT_VIEWVIPITEM: {
          if ("layout/view_vip_item_0".equals(tag)) {
            return new ViewVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP. In that case the
    // lookup returned 0 and the tag was never examined.
    return null;
  }

  /**
   * The variant for layouts whose root is several views. After validating the input and the first
   * view's tag, none of this mapper's layouts has a case here, so every path that does not throw
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unregistered id again yields 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a registered layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource id. Example: "layout/view_title_0"
   * gives R.layout.view_title, while "layout/view_title_1" or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but no null
    // key is stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here is what first fills that table, since its static
    // block runs on first access to the nested class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an absent key. The null check runs before the ternary unboxes tmpVal to
    // int, so an unknown tag gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property id into its name. Example: 7 gives "isVip", 0 gives "_all",
   * and any id outside 0 to 14 gives null, which SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout table, InnerBrLookup is filled only the first time this method reads it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on, in a new list on every call. Layouts not handled
   * here are left to these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mapper from the com.chad.library package. It is referenced by its fully qualified
    // name because its simple name clashes with this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a static nested class so that its table is built only when convertBrIdToString first
   * reads sKeys, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the ids 0 to 14 stored below. Ids are dense from 0, so each id's
     * position among the keys equals its value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the id the data binding library uses to refer to every property at once
      // rather than to one named property.
      sKeys.put(0, "_all");
      // The remaining names are stored in alphabetical order with consecutive ids, so inserting a
      // name in the middle of this list shifts every later id.
      sKeys.put(1, "activity");
      sKeys.put(2, "checkBoxTv");
      sKeys.put(3, "checked");
      // "data" and "model" (id 9) are separate entries with separate ids, even though both are
      // generic names.
      sKeys.put(4, "data");
      sKeys.put(5, "examAnswerTv");
      sKeys.put(6, "examCbTv");
      sKeys.put(7, "isVip");
      // Example entry: convertBrIdToString(7) returns "isVip", the name of this property.
      sKeys.put(8, "jiFlag");
      sKeys.put(9, "model");
      // "orderInfo" is id 10. The names are case-sensitive, so a lookup must use the exact
      // spelling shown.
      sKeys.put(10, "orderInfo");
      sKeys.put(11, "popView");
      sKeys.put(12, "title");
      sKeys.put(13, "vipEntity");
      // "vipItem" is id 14, the highest id in the table. Any id of 15 or above has no name here.
      sKeys.put(14, "vipItem");
    }
  }

  /**
   * The reverse of the getDataBinder switch: each key is one of the 53 tag strings the switch
   * compares, and each value is the layout's resource id. A tag added to the switch without an
   * entry here would make getLayoutId return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 53 is an initial capacity hint, not a limit, so adding entries beyond it grows the map.
     * Keys are compared with String.equals and hashCode.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Keys take the form "layout/<layout name>_0", the same literal the matching switch case
      // tests. R is written with its full package here, which names the same class as the short R
      // used in the static block of the outer class.
      sKeys.put("layout/activity_artists_0", com.dornetec.dianxincalligraphy.R.layout.activity_artists);
      sKeys.put("layout/activity_bought_0", com.dornetec.dianxincalligraphy.R.layout.activity_bought);
      sKeys.put("layout/activity_classroom_0", com.dornetec.dianxincalligraphy.R.layout.activity_classroom);
      sKeys.put("layout/activity_consolidate_0", com.dornetec.dianxincalligraphy.R.layout.activity_consolidate);
      sKeys.put("layout/activity_copy_0", com.dornetec.dianxincalligraphy.R.layout.activity_copy);
      sKeys.put("layout/activity_copy_detail_0", com.dornetec.dianxincalligraphy.R.layout.activity_copy_detail);
      sKeys.put("layout/activity_course_0", com.dornetec.dianxincalligraphy.R.layout.activity_course);
      sKeys.put("layout/activity_evolve_0", com.dornetec.dianxincalligraphy.R.layout.activity_evolve);
      sKeys.put("layout/activity_exam_0", com.dornetec.dianxincalligraphy.R.layout.activity_exam);
      sKeys.put("layout/activity_exam_random_0", com.dornetec.dianxincalligraphy.R.layout.activity_exam_random);
      sKeys.put("layout/activity_exam_simulation_0", com.dornetec.dianxincalligraphy.R.layout.activity_exam_simulation);
      // The splash tag and the plain exam-simulation tag on the line above are distinct keys.
      // Neither put overwrites the other.
      sKeys.put("layout/activity_exam_simulation_splash_0", com.dornetec.dianxincalligraphy.R.layout.activity_exam_simulation_splash);
      sKeys.put("layout/activity_fell_0", com.dornetec.dianxincalligraphy.R.layout.activity_fell);
      sKeys.put("layout/activity_fell_detail_0", com.dornetec.dianxincalligraphy.R.layout.activity_fell_detail);
      sKeys.put("layout/activity_forget_0", com.dornetec.dianxincalligraphy.R.layout.activity_forget);
      sKeys.put("layout/activity_ji_0", com.dornetec.dianxincalligraphy.R.layout.activity_ji);
      sKeys.put("layout/activity_login_0", com.dornetec.dianxincalligraphy.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dornetec.dianxincalligraphy.R.layout.activity_main);
      sKeys.put("layout/activity_microlecture_0", com.dornetec.dianxincalligraphy.R.layout.activity_microlecture);
      sKeys.put("layout/activity_mine_vip_0", com.dornetec.dianxincalligraphy.R.layout.activity_mine_vip);
      sKeys.put("layout/activity_mistake_0", com.dornetec.dianxincalligraphy.R.layout.activity_mistake);
      sKeys.put("layout/activity_mistake_exam_0", com.dornetec.dianxincalligraphy.R.layout.activity_mistake_exam);
      sKeys.put("layout/activity_order_detail_0", com.dornetec.dianxincalligraphy.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_0", com.dornetec.dianxincalligraphy.R.layout.activity_pay);
      sKeys.put("layout/activity_poem_0", com.dornetec.dianxincalligraphy.R.layout.activity_poem);
      sKeys.put("layout/activity_poem_detail_0", com.dornetec.dianxincalligraphy.R.layout.activity_poem_detail);
      sKeys.put("layout/activity_sense_0", com.dornetec.dianxincalligraphy.R.layout.activity_sense);
      sKeys.put("layout/activity_setting_0", com.dornetec.dianxincalligraphy.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.dornetec.dianxincalligraphy.R.layout.activity_splash);
      sKeys.put("layout/activity_story_0", com.dornetec.dianxincalligraphy.R.layout.activity_story);
      sKeys.put("layout/activity_user_info_0", com.dornetec.dianxincalligraphy.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_nick_0", com.dornetec.dianxincalligraphy.R.layout.activity_user_nick);
      sKeys.put("layout/activity_user_phone_0", com.dornetec.dianxincalligraphy.R.layout.activity_user_phone);
      sKeys.put("layout/activity_video_0", com.dornetec.dianxincalligraphy.R.layout.activity_video);
      sKeys.put("layout/activity_web_0", com.dornetec.dianxincalligraphy.R.layout.activity_web);
      // Fragment tags follow the same pattern. "layout/fragment_home_0" returns
      // R.layout.fragment_home.
      sKeys.put("layout/fragment_home_0", com.dornetec.dianxincalligraphy.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.dornetec.dianxincalligraphy.R.layout.fragment_mine);
      sKeys.put("layout/fragment_shop_0", com.dornetec.dianxincalligraphy.R.layout.fragment_shop);
      sKeys.put("layout/fragment_study_0", com.dornetec.dianxincalligraphy.R.layout.fragment_study);
      // Popup tags start here and map back to the resource ids registered under codes 40 to 48.
      sKeys.put("layout/pop_ji_author_select_0", com.dornetec.dianxincalligraphy.R.layout.pop_ji_author_select);
      sKeys.put("layout/pop_ji_bg_0", com.dornetec.dianxincalligraphy.R.layout.pop_ji_bg);
      sKeys.put("layout/pop_ji_color_0", com.dornetec.dianxincalligraphy.R.layout.pop_ji_color);
      sKeys.put("layout/pop_ji_pen_stroke_0", com.dornetec.dianxincalligraphy.R.layout.pop_ji_pen_stroke);
      sKeys.put("layout/pop_ji_seal_style_0", com.dornetec.dianxincalligraphy.R.layout.pop_ji_seal_style);
      sKeys.put("layout/pop_ji_share_0", com.dornetec.dianxincalligraphy.R.layout.pop_ji_share);
      sKeys.put("layout/pop_ji_style_0", com.dornetec.dianxincalligraphy.R.layout.pop_ji_style);
      sKeys.put("layout/pop_ji_word_0", com.dornetec.dianxincalligraphy.R.layout.pop_ji_word);
      sKeys.put("layout/pop_wheel_0", com.dornetec.dianxincalligraphy.R.layout.pop_wheel);
      sKeys.put("layout/view_empty_0", com.dornetec.dianxincalligraphy.R.layout.view_empty);
      sKeys.put("layout/view_exam_item_0", com.dornetec.dianxincalligraphy.R.layout.view_exam_item);
      sKeys.put("layout/view_mine_item_0", com.dornetec.dianxincalligraphy.R.layout.view_mine_item);
      sKeys.put("layout/view_title_0", com.dornetec.dianxincalligraphy.R.layout.view_title);
      // This is the last of the 53 entries. Together with INTERNAL_LAYOUT_ID_LOOKUP it makes tag
      // to id to code round-trip for every layout: "layout/view_vip_item_0" gives
      // R.layout.view_vip_item, and that id gives code 53.
      sKeys.put("layout/view_vip_item_0", com.dornetec.dianxincalligraphy.R.layout.view_vip_item);
    }
  }
}

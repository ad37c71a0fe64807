/*
 * Maps this module's data-binding layouts to their generated binding classes, in both directions.
 * A static SparseIntArray turns each R.layout id into a small local id. getDataBinder splits local
 * ids into buckets of 50 and passes the view to one of two switch methods, which check the view's
 * root tag string before building the matching *BindingImpl. getLayoutId goes the other way, from
 * a tag string to an R.layout id, and convertBrIdToString turns a binding variable index into its
 * name; each uses a nested class whose table is built on first use. collectDependencies lists the
 * three other mappers that handle the layouts this class does not.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.ActivityChessPalyBindingImpl;
import com.jalvivan.module_home.databinding.ActivityChipListBindingImpl;
import com.jalvivan.module_home.databinding.ActivityCouponListBindingImpl;
import com.jalvivan.module_home.databinding.ActivityCourseV2ListBindingImpl;
import com.jalvivan.module_home.databinding.ActivityCourseV2PageBindingImpl;
import com.jalvivan.module_home.databinding.ActivityExerciseDetailsBindingImpl;
import com.jalvivan.module_home.databinding.ActivityExerciseSubListBindingImpl;
import com.jalvivan.module_home.databinding.ActivityKnowledgeListBindingImpl;
import com.jalvivan.module_home.databinding.ActivityProblemListBindingImpl;
import com.jalvivan.module_home.databinding.ActivityStudyCardBindingImpl;
import com.jalvivan.module_home.databinding.ActivityStudyCardDetailBindingImpl;
import com.jalvivan.module_home.databinding.ActivityWebUrlBindingImpl;
import com.jalvivan.module_home.databinding.ActivityWzqBindingImpl;
import com.jalvivan.module_home.databinding.DialogFragmentExplainBindingImpl;
import com.jalvivan.module_home.databinding.DialogFragmentRedeemCouponsBindingImpl;
import com.jalvivan.module_home.databinding.DialogFragmentSignBindingImpl;
import com.jalvivan.module_home.databinding.DialogFragmentSwitchBindingImpl;
import com.jalvivan.module_home.databinding.DialogFragmentTipsBindingImpl;
import com.jalvivan.module_home.databinding.DrawerLayoutChessCardBindingImpl;
import com.jalvivan.module_home.databinding.DrawerLayoutStudyCardBindingImpl;
import com.jalvivan.module_home.databinding.FragmentChessPlayBindingImpl;
import com.jalvivan.module_home.databinding.FragmentCouponAlreadyReceivedBindingImpl;
import com.jalvivan.module_home.databinding.FragmentCouponUnReceivedBindingImpl;
import com.jalvivan.module_home.databinding.FragmentCoursePageV2BindingImpl;
import com.jalvivan.module_home.databinding.FragmentExercisePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentExerciseSubBindingImpl;
import com.jalvivan.module_home.databinding.FragmentKnowledgePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMinePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentShtBindingImpl;
import com.jalvivan.module_home.databinding.FragmentSpecialExerciseBindingImpl;
import com.jalvivan.module_home.databinding.ItemChessCardDetailBindingImpl;
import com.jalvivan.module_home.databinding.ItemChipListBindingImpl;
import com.jalvivan.module_home.databinding.ItemCouponAlreadyReceiveBindingImpl;
import com.jalvivan.module_home.databinding.ItemCouponUnReceiveBindingImpl;
import com.jalvivan.module_home.databinding.ItemCourseV2KcBindingImpl;
import com.jalvivan.module_home.databinding.ItemCourseV2ListBindingImpl;
import com.jalvivan.module_home.databinding.ItemCourseXxBindingImpl;
import com.jalvivan.module_home.databinding.ItemDialogSwitchBindingImpl;
import com.jalvivan.module_home.databinding.ItemExerciseSubBindingImpl;
import com.jalvivan.module_home.databinding.ItemExerciseSubListBindingImpl;
import com.jalvivan.module_home.databinding.ItemKnowV2KcBindingImpl;
import com.jalvivan.module_home.databinding.ItemKnowledgeListBindingImpl;
import com.jalvivan.module_home.databinding.ItemKnowledgePageBindingImpl;
import com.jalvivan.module_home.databinding.ItemProblemBindingImpl;
import com.jalvivan.module_home.databinding.ItemProblemListBindingImpl;
import com.jalvivan.module_home.databinding.ItemStudyCardBindingImpl;
import com.jalvivan.module_home.databinding.ItemStudyCardDetailBindingImpl;
import com.jalvivan.module_home.databinding.ItemWeiqiBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four matching entries kept in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its bucket, and a tag entry in
 * InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. Without the
 * case, it does the same after the lookup succeeds. Without the tag entry, getLayoutId returns 0.
 * The class has no instance fields, only static tables, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * counts only values above 0 as a hit; a local id of 0 would look like an unknown layout. The
   * values skip numbers (there is no 4, 9 or 10, for example). That does no harm, because only
   * listed values reach a switch. Each value must fall in the bucket whose method holds its case.
   */
  private static final int LAYOUT_ACTIVITYCHESSPALY = 1;

  private static final int LAYOUT_ACTIVITYCHIPLIST = 2;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 3;

  private static final int LAYOUT_ACTIVITYCOURSEV2LIST = 5;

  private static final int LAYOUT_ACTIVITYCOURSEV2PAGE = 6;

  private static final int LAYOUT_ACTIVITYEXERCISEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYEXERCISESUBLIST = 8;

  private static final int LAYOUT_ACTIVITYKNOWLEDGELIST = 11;

  private static final int LAYOUT_ACTIVITYPROBLEMLIST = 13;

  private static final int LAYOUT_ACTIVITYSTUDYCARD = 14;

  private static final int LAYOUT_ACTIVITYSTUDYCARDDETAIL = 15;

  private static final int LAYOUT_ACTIVITYWEBURL = 16;

  private static final int LAYOUT_ACTIVITYWZQ = 17;

  private static final int LAYOUT_DIALOGFRAGMENTEXPLAIN = 19;

  private static final int LAYOUT_DIALOGFRAGMENTREDEEMCOUPONS = 20;

  private static final int LAYOUT_DIALOGFRAGMENTSIGN = 21;

  private static final int LAYOUT_DIALOGFRAGMENTSWITCH = 22;

  private static final int LAYOUT_DIALOGFRAGMENTTIPS = 23;

  private static final int LAYOUT_DRAWERLAYOUTCHESSCARD = 25;

  private static final int LAYOUT_DRAWERLAYOUTSTUDYCARD = 26;

  private static final int LAYOUT_FRAGMENTCHESSPLAY = 27;

  private static final int LAYOUT_FRAGMENTCOUPONALREADYRECEIVED = 28;

  private static final int LAYOUT_FRAGMENTCOUPONUNRECEIVED = 29;

  private static final int LAYOUT_FRAGMENTCOURSEPAGEV2 = 31;

  private static final int LAYOUT_FRAGMENTEXERCISEPAGE = 32;

  private static final int LAYOUT_FRAGMENTEXERCISESUB = 33;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPAGE = 36;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 37;

  private static final int LAYOUT_FRAGMENTSHT = 38;

  private static final int LAYOUT_FRAGMENTSPECIALEXERCISE = 39;

  private static final int LAYOUT_ITEMCHESSCARDDETAIL = 40;

  private static final int LAYOUT_ITEMCHIPLIST = 43;

  private static final int LAYOUT_ITEMCOUPONALREADYRECEIVE = 44;

  /**
   * 46 is the highest id in the first bucket: (46 - 1) / 50 = 0, so internalGetViewDataBinding0
   * must hold its case, as it must for every id from 1 to 50.
   */
  private static final int LAYOUT_ITEMCOUPONUNRECEIVE = 46;

  /**
   * 52 is the lowest id in the second bucket: (52 - 1) / 50 = 1, so its case is in
   * internalGetViewDataBinding1, along with every id from 51 to 100.
   */
  private static final int LAYOUT_ITEMCOURSEV2KC = 52;

  private static final int LAYOUT_ITEMCOURSEV2LIST = 53;

  private static final int LAYOUT_ITEMCOURSEXX = 54;

  private static final int LAYOUT_ITEMDIALOGSWITCH = 55;

  private static final int LAYOUT_ITEMEXERCISESUB = 56;

  private static final int LAYOUT_ITEMEXERCISESUBLIST = 57;

  private static final int LAYOUT_ITEMKNOWLEDGELIST = 62;

  private static final int LAYOUT_ITEMKNOWLEDGEPAGE = 63;

  /**
   * This constant is declared out of numeric order, which has no effect. What matters is that each
   * value is unique: two constants with the same value would give duplicate case labels, and the
   * switch would not compile.
   */
  private static final int LAYOUT_ITEMKNOWV2KC = 61;

  private static final int LAYOUT_ITEMPROBLEM = 65;

  private static final int LAYOUT_ITEMPROBLEMLIST = 66;

  private static final int LAYOUT_ITEMSTUDYCARD = 67;

  private static final int LAYOUT_ITEMSTUDYCARDDETAIL = 68;

  private static final int LAYOUT_ITEMWEIQI = 70;

  /**
   * A new id above 100 would give bucket (101 - 1) / 50 = 2, which the switch in getDataBinder
   * does not handle, so it would return null for that layout.
   */
  private static final int LAYOUT_LAYOUTFOOT = 71;

  /**
   * The initial capacity of 71 covers the local ids (highest 71), so the array does not grow during
   * static init.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Keys are the resource ids from R.layout and values are the local ids above. The table is
    // filled once, when the outer class is initialized, and is only read after that. Each R.layout
    // id is put once, so no put overwrites another; if a key were put twice, SparseIntArray would
    // keep the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_chess_paly, LAYOUT_ACTIVITYCHESSPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_chip_list, LAYOUT_ACTIVITYCHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_course_v2_list, LAYOUT_ACTIVITYCOURSEV2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_course_v2_page, LAYOUT_ACTIVITYCOURSEV2PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_exercise_details, LAYOUT_ACTIVITYEXERCISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_exercise_sub_list, LAYOUT_ACTIVITYEXERCISESUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_knowledge_list, LAYOUT_ACTIVITYKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_problem_list, LAYOUT_ACTIVITYPROBLEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_study_card, LAYOUT_ACTIVITYSTUDYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_study_card_detail, LAYOUT_ACTIVITYSTUDYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_web_url, LAYOUT_ACTIVITYWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_wzq, LAYOUT_ACTIVITYWZQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_fragment_explain, LAYOUT_DIALOGFRAGMENTEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_fragment_redeem_coupons, LAYOUT_DIALOGFRAGMENTREDEEMCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_fragment_sign, LAYOUT_DIALOGFRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_fragment_switch, LAYOUT_DIALOGFRAGMENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_fragment_tips, LAYOUT_DIALOGFRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.drawer_layout_chess_card, LAYOUT_DRAWERLAYOUTCHESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.drawer_layout_study_card, LAYOUT_DRAWERLAYOUTSTUDYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_chess_play, LAYOUT_FRAGMENTCHESSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_coupon_already_received, LAYOUT_FRAGMENTCOUPONALREADYRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_coupon_un_received, LAYOUT_FRAGMENTCOUPONUNRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_course_page_v2, LAYOUT_FRAGMENTCOURSEPAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_exercise_page, LAYOUT_FRAGMENTEXERCISEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_exercise_sub, LAYOUT_FRAGMENTEXERCISESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_knowledge_page, LAYOUT_FRAGMENTKNOWLEDGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_sht, LAYOUT_FRAGMENTSHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_special_exercise, LAYOUT_FRAGMENTSPECIALEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_chess_card_detail, LAYOUT_ITEMCHESSCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_chip_list, LAYOUT_ITEMCHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_coupon_already_receive, LAYOUT_ITEMCOUPONALREADYRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_coupon_un_receive, LAYOUT_ITEMCOUPONUNRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_course_v2_kc, LAYOUT_ITEMCOURSEV2KC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_course_v2_list, LAYOUT_ITEMCOURSEV2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_course_xx, LAYOUT_ITEMCOURSEXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_dialog_switch, LAYOUT_ITEMDIALOGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_exercise_sub, LAYOUT_ITEMEXERCISESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_exercise_sub_list, LAYOUT_ITEMEXERCISESUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_know_v2_kc, LAYOUT_ITEMKNOWV2KC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_knowledge_list, LAYOUT_ITEMKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_knowledge_page, LAYOUT_ITEMKNOWLEDGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_problem, LAYOUT_ITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_problem_list, LAYOUT_ITEMPROBLEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_study_card, LAYOUT_ITEMSTUDYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_study_card_detail, LAYOUT_ITEMSTUDYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_weiqi, LAYOUT_ITEMWEIQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.layout_foot, LAYOUT_LAYOUTFOOT);
  }

  /**
   * Builds the binding for a single inflated root view. The path is R.layout id to local id
   * through the lookup, local id to bucket, then bucket to a switch method, where the tag is
   * compared and the binding is built. Returns null when the layout id is not one of this
   * module's. Throws when the view has no tag or its tag does not name the requested layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so get returns the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view fails here, before either switch method runs, so it gets this
        // RuntimeException rather than the IllegalArgumentException those methods throw for a
        // wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts local ids into buckets of 50: id 1 gives 0, id 50 gives 49 / 50 =
      // 0, id 51 gives 1, and LAYOUT_LAYOUTFOOT (71) gives 70 / 50 = 1. The subtraction keeps 50
      // in the first bucket; without it, 50 / 50 would send it to the second.
      int index = (localizedLayoutId-1)/50;
      // Only buckets 0 and 1 have a case; any other index skips to the final return null.
      switch(index) {
        case 0: {
          // Only local ids from 1 to 50 arrive here, which with the current constants means 1
          // through 46.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the lookup and for any bucket index without a case. Null means
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * This variant takes an array of root views for one layout and only checks them. Even when the
   * layout is known and the first view has a tag, it returns null and never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard protects the views[0] access below: a null or empty array returns null before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; unknown layouts skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so the result is always null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example, "layout/item_problem_0"
   * gives R.layout.item_problem, whose entry in INTERNAL_LAYOUT_ID_LOOKUP leads back to the case
   * that accepts that same tag. Returns 0 for null or unknown tags, the same default the
   * SparseIntArray lookup returns for misses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 at once without touching InnerLayoutIdLookup, so the call does not
      // trigger building its table.
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // JVM does this once, so the 49-entry map is built on the first non-null call and reused after
    // that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name through InnerBrLookup: 1 gives "data" and 5 gives
   * "presenter". An index outside 0 to 8 returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added below. Bindings from layouts in those
    // modules are resolved by these mappers, not by this class, so dropping one breaks binding for
    // its layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds new instances of the three mappers; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.galtalio.moudle.weiqi.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the one tag string written for its layout: a
   * match builds the binding on the given view. Any other tag, including one that is not a String,
   * throws an IllegalArgumentException naming the layout and the tag received.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Because the cases use the LAYOUT_ constants, a renumbered constant keeps its case. But if
    // its new value crosses the boundary at 50, getDataBinder routes it to the other method, where
    // no case matches and null comes back.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCHESSPALY: {
        // The literal is the receiver of equals, so a tag that is null or not a String simply
        // compares false instead of throwing a NullPointerException.
        if ("layout/activity_chess_paly_0".equals(tag)) {
          return new ActivityChessPalyBindingImpl(component, view);
        }
        // The message includes the received tag, so the failure shows which tag the view actually
        // carried.
        throw new IllegalArgumentException("The tag for activity_chess_paly is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHIPLIST: {
        if ("layout/activity_chip_list_0".equals(tag)) {
          return new ActivityChipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLIST: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEV2LIST: {
        if ("layout/activity_course_v2_list_0".equals(tag)) {
          return new ActivityCourseV2ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_v2_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEV2PAGE: {
        if ("layout/activity_course_v2_page_0".equals(tag)) {
          return new ActivityCourseV2PageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_v2_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISEDETAILS: {
        if ("layout/activity_exercise_details_0".equals(tag)) {
          return new ActivityExerciseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISESUBLIST: {
        if ("layout/activity_exercise_sub_list_0".equals(tag)) {
          return new ActivityExerciseSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_sub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGELIST: {
        if ("layout/activity_knowledge_list_0".equals(tag)) {
          return new ActivityKnowledgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMLIST: {
        if ("layout/activity_problem_list_0".equals(tag)) {
          return new ActivityProblemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYCARD: {
        if ("layout/activity_study_card_0".equals(tag)) {
          return new ActivityStudyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYCARDDETAIL: {
        if ("layout/activity_study_card_detail_0".equals(tag)) {
          return new ActivityStudyCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBURL: {
        if ("layout/activity_web_url_0".equals(tag)) {
          return new ActivityWebUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWZQ: {
        if ("layout/activity_wzq_0".equals(tag)) {
          return new ActivityWzqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wzq is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTEXPLAIN: {
        if ("layout/dialog_fragment_explain_0".equals(tag)) {
          return new DialogFragmentExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREDEEMCOUPONS: {
        if ("layout/dialog_fragment_redeem_coupons_0".equals(tag)) {
          return new DialogFragmentRedeemCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_redeem_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSIGN: {
        if ("layout/dialog_fragment_sign_0".equals(tag)) {
          return new DialogFragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSWITCH: {
        if ("layout/dialog_fragment_switch_0".equals(tag)) {
          return new DialogFragmentSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTIPS: {
        if ("layout/dialog_fragment_tips_0".equals(tag)) {
          return new DialogFragmentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERLAYOUTCHESSCARD: {
        if ("layout/drawer_layout_chess_card_0".equals(tag)) {
          return new DrawerLayoutChessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_layout_chess_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERLAYOUTSTUDYCARD: {
        if ("layout/drawer_layout_study_card_0".equals(tag)) {
          return new DrawerLayoutStudyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_layout_study_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHESSPLAY: {
        if ("layout/fragment_chess_play_0".equals(tag)) {
          return new FragmentChessPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chess_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONALREADYRECEIVED: {
        if ("layout/fragment_coupon_already_received_0".equals(tag)) {
          return new FragmentCouponAlreadyReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_already_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONUNRECEIVED: {
        if ("layout/fragment_coupon_un_received_0".equals(tag)) {
          return new FragmentCouponUnReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_un_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEPAGEV2: {
        if ("layout/fragment_course_page_v2_0".equals(tag)) {
          return new FragmentCoursePageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_page_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEPAGE: {
        if ("layout/fragment_exercise_page_0".equals(tag)) {
          return new FragmentExercisePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISESUB: {
        if ("layout/fragment_exercise_sub_0".equals(tag)) {
          return new FragmentExerciseSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGEPAGE: {
        if ("layout/fragment_knowledge_page_0".equals(tag)) {
          return new FragmentKnowledgePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEPAGE: {
        if ("layout/fragment_mine_page_0".equals(tag)) {
          return new FragmentMinePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHT: {
        if ("layout/fragment_sht_0".equals(tag)) {
          return new FragmentShtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sht is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALEXERCISE: {
        if ("layout/fragment_special_exercise_0".equals(tag)) {
          return new FragmentSpecialExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHESSCARDDETAIL: {
        if ("layout/item_chess_card_detail_0".equals(tag)) {
          return new ItemChessCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chess_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHIPLIST: {
        if ("layout/item_chip_list_0".equals(tag)) {
          return new ItemChipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONALREADYRECEIVE: {
        if ("layout/item_coupon_already_receive_0".equals(tag)) {
          return new ItemCouponAlreadyReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_already_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONUNRECEIVE: {
        if ("layout/item_coupon_un_receive_0".equals(tag)) {
          return new ItemCouponUnReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_un_receive is invalid. Received: " + tag);
      }
    }
    // Every id in 1 to 50 that the lookup can return has a case above, so this line is reached
    // only if a put and a case get out of step.
    return null;
  }

  /**
   * Handles local ids 51 to 100, with the same tag check and exception as
   * internalGetViewDataBinding0. The ids it holds run from 52 to 71.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The calculation (52 - 1) / 50 = 1 is what routes this id here; an id of 51 would also land
      // in this method.
      case  LAYOUT_ITEMCOURSEV2KC: {
        if ("layout/item_course_v2_kc_0".equals(tag)) {
          return new ItemCourseV2KcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_v2_kc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEV2LIST: {
        if ("layout/item_course_v2_list_0".equals(tag)) {
          return new ItemCourseV2ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_v2_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEXX: {
        if ("layout/item_course_xx_0".equals(tag)) {
          return new ItemCourseXxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_xx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSWITCH: {
        if ("layout/item_dialog_switch_0".equals(tag)) {
          return new ItemDialogSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISESUB: {
        if ("layout/item_exercise_sub_0".equals(tag)) {
          return new ItemExerciseSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISESUBLIST: {
        if ("layout/item_exercise_sub_list_0".equals(tag)) {
          return new ItemExerciseSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_sub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWV2KC: {
        if ("layout/item_know_v2_kc_0".equals(tag)) {
          return new ItemKnowV2KcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_know_v2_kc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGELIST: {
        if ("layout/item_knowledge_list_0".equals(tag)) {
          return new ItemKnowledgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEPAGE: {
        if ("layout/item_knowledge_page_0".equals(tag)) {
          return new ItemKnowledgePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEM: {
        if ("layout/item_problem_0".equals(tag)) {
          return new ItemProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMLIST: {
        if ("layout/item_problem_list_0".equals(tag)) {
          return new ItemProblemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCARD: {
        if ("layout/item_study_card_0".equals(tag)) {
          return new ItemStudyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCARDDETAIL: {
        if ("layout/item_study_card_detail_0".equals(tag)) {
          return new ItemStudyCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIQI: {
        if ("layout/item_weiqi_0".equals(tag)) {
          return new ItemWeiqiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weiqi is invalid. Received: " + tag);
      }
      // 71 is the highest local id, within the 71 capacity used for both lookup tables.
      case  LAYOUT_LAYOUTFOOT: {
        if ("layout/layout_foot_0".equals(tag)) {
          return new LayoutFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_foot is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first method: every id in 51 to 100 from the lookup has a case
    // above, so null here means a constant reached the lookup without a matching case.
    return null;
  }

  /**
   * Holds the binding variable names, indexed by their numeric id, for convertBrIdToString. As a
   * nested class, it is initialized only when sKeys is first read, so if convertBrIdToString is
   * never called, the array is never built.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine names put below, ids 0 to 8, so the array holds them
     * without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 is "_all", the data binding id that stands for every property at once. The
      // module's own variable names follow from index 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "status");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  /**
   * Reverse table for getLayoutId, from each root tag string to its R.layout id. It holds exactly
   * the 49 tags the two switch methods accept, one per layout, and is built on first use, like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 49 entries and HashMap's default load factor of 0.75, a requested capacity of 71 gives
     * a resize threshold above 53, so the map does not resize while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key must match, character for character, the string the matching case tests in the
      // switch methods. If they differ, getLayoutId and getDataBinder disagree about the same
      // view.
      sKeys.put("layout/activity_chess_paly_0", com.jalvivan.module_home.R.layout.activity_chess_paly);
      sKeys.put("layout/activity_chip_list_0", com.jalvivan.module_home.R.layout.activity_chip_list);
      sKeys.put("layout/activity_coupon_list_0", com.jalvivan.module_home.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_course_v2_list_0", com.jalvivan.module_home.R.layout.activity_course_v2_list);
      sKeys.put("layout/activity_course_v2_page_0", com.jalvivan.module_home.R.layout.activity_course_v2_page);
      sKeys.put("layout/activity_exercise_details_0", com.jalvivan.module_home.R.layout.activity_exercise_details);
      sKeys.put("layout/activity_exercise_sub_list_0", com.jalvivan.module_home.R.layout.activity_exercise_sub_list);
      sKeys.put("layout/activity_knowledge_list_0", com.jalvivan.module_home.R.layout.activity_knowledge_list);
      sKeys.put("layout/activity_problem_list_0", com.jalvivan.module_home.R.layout.activity_problem_list);
      sKeys.put("layout/activity_study_card_0", com.jalvivan.module_home.R.layout.activity_study_card);
      sKeys.put("layout/activity_study_card_detail_0", com.jalvivan.module_home.R.layout.activity_study_card_detail);
      sKeys.put("layout/activity_web_url_0", com.jalvivan.module_home.R.layout.activity_web_url);
      sKeys.put("layout/activity_wzq_0", com.jalvivan.module_home.R.layout.activity_wzq);
      sKeys.put("layout/dialog_fragment_explain_0", com.jalvivan.module_home.R.layout.dialog_fragment_explain);
      sKeys.put("layout/dialog_fragment_redeem_coupons_0", com.jalvivan.module_home.R.layout.dialog_fragment_redeem_coupons);
      sKeys.put("layout/dialog_fragment_sign_0", com.jalvivan.module_home.R.layout.dialog_fragment_sign);
      sKeys.put("layout/dialog_fragment_switch_0", com.jalvivan.module_home.R.layout.dialog_fragment_switch);
      sKeys.put("layout/dialog_fragment_tips_0", com.jalvivan.module_home.R.layout.dialog_fragment_tips);
      sKeys.put("layout/drawer_layout_chess_card_0", com.jalvivan.module_home.R.layout.drawer_layout_chess_card);
      sKeys.put("layout/drawer_layout_study_card_0", com.jalvivan.module_home.R.layout.drawer_layout_study_card);
      sKeys.put("layout/fragment_chess_play_0", com.jalvivan.module_home.R.layout.fragment_chess_play);
      sKeys.put("layout/fragment_coupon_already_received_0", com.jalvivan.module_home.R.layout.fragment_coupon_already_received);
      sKeys.put("layout/fragment_coupon_un_received_0", com.jalvivan.module_home.R.layout.fragment_coupon_un_received);
      sKeys.put("layout/fragment_course_page_v2_0", com.jalvivan.module_home.R.layout.fragment_course_page_v2);
      sKeys.put("layout/fragment_exercise_page_0", com.jalvivan.module_home.R.layout.fragment_exercise_page);
      sKeys.put("layout/fragment_exercise_sub_0", com.jalvivan.module_home.R.layout.fragment_exercise_sub);
      sKeys.put("layout/fragment_knowledge_page_0", com.jalvivan.module_home.R.layout.fragment_knowledge_page);
      sKeys.put("layout/fragment_mine_page_0", com.jalvivan.module_home.R.layout.fragment_mine_page);
      sKeys.put("layout/fragment_sht_0", com.jalvivan.module_home.R.layout.fragment_sht);
      sKeys.put("layout/fragment_special_exercise_0", com.jalvivan.module_home.R.layout.fragment_special_exercise);
      sKeys.put("layout/item_chess_card_detail_0", com.jalvivan.module_home.R.layout.item_chess_card_detail);
      sKeys.put("layout/item_chip_list_0", com.jalvivan.module_home.R.layout.item_chip_list);
      sKeys.put("layout/item_coupon_already_receive_0", com.jalvivan.module_home.R.layout.item_coupon_already_receive);
      sKeys.put("layout/item_coupon_un_receive_0", com.jalvivan.module_home.R.layout.item_coupon_un_receive);
      sKeys.put("layout/item_course_v2_kc_0", com.jalvivan.module_home.R.layout.item_course_v2_kc);
      sKeys.put("layout/item_course_v2_list_0", com.jalvivan.module_home.R.layout.item_course_v2_list);
      sKeys.put("layout/item_course_xx_0", com.jalvivan.module_home.R.layout.item_course_xx);
      sKeys.put("layout/item_dialog_switch_0", com.jalvivan.module_home.R.layout.item_dialog_switch);
      sKeys.put("layout/item_exercise_sub_0", com.jalvivan.module_home.R.layout.item_exercise_sub);
      sKeys.put("layout/item_exercise_sub_list_0", com.jalvivan.module_home.R.layout.item_exercise_sub_list);
      sKeys.put("layout/item_know_v2_kc_0", com.jalvivan.module_home.R.layout.item_know_v2_kc);
      sKeys.put("layout/item_knowledge_list_0", com.jalvivan.module_home.R.layout.item_knowledge_list);
      sKeys.put("layout/item_knowledge_page_0", com.jalvivan.module_home.R.layout.item_knowledge_page);
      sKeys.put("layout/item_problem_0", com.jalvivan.module_home.R.layout.item_problem);
      sKeys.put("layout/item_problem_list_0", com.jalvivan.module_home.R.layout.item_problem_list);
      sKeys.put("layout/item_study_card_0", com.jalvivan.module_home.R.layout.item_study_card);
      sKeys.put("layout/item_study_card_detail_0", com.jalvivan.module_home.R.layout.item_study_card_detail);
      sKeys.put("layout/item_weiqi_0", com.jalvivan.module_home.R.layout.item_weiqi);
      // Together with INTERNAL_LAYOUT_ID_LOOKUP, this completes the chain from tag to R.layout id
      // to local id to case, and each step must list the same 49 layouts.
      sKeys.put("layout/layout_foot_0", com.jalvivan.module_home.R.layout.layout_foot);
    }
  }
}

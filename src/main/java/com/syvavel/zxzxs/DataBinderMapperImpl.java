/*
 * Turns an Android layout resource id and an inflated root view into the matching ViewDataBinding
 * object, and answers the reverse questions the data binding runtime asks: which layout a view tag
 * names, and which binding-variable name a small integer id stands for. A layout id is first
 * mapped through a static SparseIntArray to a local number from 1 to 41, a switch on that number
 * checks the view's tag string and builds the binding class for that layout. Three static tables
 * are shared state, filled once in static initialisers and only read afterwards. Lookups that fall
 * outside this module go to the one dependency mapper returned by collectDependencies.
 */
package com.syvavel.zxzxs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.databinding.ActivityChooseHtmsBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityChooseJsfsBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityChooseMusicBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityChoosePeopleBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityChoosePmkzmsBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityChooseRepeatDayBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityEditNoteBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityEditRemindBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityFavorListBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityManagerPlanBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityManagerTargetBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityNoteItemListBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityNoteListBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityNotificationListBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityPlanBindingImpl;
import com.syvavel.zxzxs.databinding.ActivitySearchCategoryBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityShopBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityStaticsBindingImpl;
import com.syvavel.zxzxs.databinding.ActivityStudyingBindingImpl;
import com.syvavel.zxzxs.databinding.ChooseClassesActivityBindingImpl;
import com.syvavel.zxzxs.databinding.ChooseIconActivityBindingImpl;
import com.syvavel.zxzxs.databinding.ChooseMusicItemBindingImpl;
import com.syvavel.zxzxs.databinding.ChooseTargetActivityBindingImpl;
import com.syvavel.zxzxs.databinding.ClassesDetailActivityBindingImpl;
import com.syvavel.zxzxs.databinding.EditPlanActivityBindingImpl;
import com.syvavel.zxzxs.databinding.EditTargetActivityBindingImpl;
import com.syvavel.zxzxs.databinding.FavorListItemBindingImpl;
import com.syvavel.zxzxs.databinding.FragmentInfoBindingImpl;
import com.syvavel.zxzxs.databinding.MainActivityBindingImpl;
import com.syvavel.zxzxs.databinding.MainMapFragmentBindingImpl;
import com.syvavel.zxzxs.databinding.ManagerPlanItemBindingImpl;
import com.syvavel.zxzxs.databinding.ManagerTargetItemBindingImpl;
import com.syvavel.zxzxs.databinding.NofiticaitonListItemBindingImpl;
import com.syvavel.zxzxs.databinding.NoteListItemBindingImpl;
import com.syvavel.zxzxs.databinding.NoteThumbViewBindingImpl;
import com.syvavel.zxzxs.databinding.PlanListItemBindingImpl;
import com.syvavel.zxzxs.databinding.SearchCategoryItemBindingImpl;
import com.syvavel.zxzxs.databinding.SettingActivityBindingImpl;
import com.syvavel.zxzxs.databinding.ShopNoteItemBindingImpl;
import com.syvavel.zxzxs.databinding.ShopPeopleItemBindingImpl;
import com.syvavel.zxzxs.databinding.StaticsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every method reads the static tables below, so any number of
 * instances behave identically. The LAYOUT_ constants, the SparseIntArray filled in the static
 * block, the switch cases and the tag strings in InnerLayoutIdLookup describe the same 41 layouts
 * and must be kept in step when a layout is added, renamed or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 upward with no gaps and no repeats. Zero is never used because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder relies on that 0 to
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCHOOSEHTMS = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEJSFS = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEMUSIC = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEPEOPLE = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEPMKZMS = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEREPEATDAY = 6;

  private static final int LAYOUT_ACTIVITYEDITNOTE = 7;

  private static final int LAYOUT_ACTIVITYEDITREMIND = 8;

  private static final int LAYOUT_ACTIVITYFAVORLIST = 9;

  private static final int LAYOUT_ACTIVITYMANAGERPLAN = 10;

  private static final int LAYOUT_ACTIVITYMANAGERTARGET = 11;

  private static final int LAYOUT_ACTIVITYNOTEITEMLIST = 12;

  private static final int LAYOUT_ACTIVITYNOTELIST = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 14;

  private static final int LAYOUT_ACTIVITYPLAN = 15;

  private static final int LAYOUT_ACTIVITYSEARCHCATEGORY = 16;

  private static final int LAYOUT_ACTIVITYSHOP = 17;

  private static final int LAYOUT_ACTIVITYSTATICS = 18;

  private static final int LAYOUT_ACTIVITYSTUDYING = 19;

  private static final int LAYOUT_CHOOSECLASSESACTIVITY = 20;

  private static final int LAYOUT_CHOOSEICONACTIVITY = 21;

  private static final int LAYOUT_CHOOSEMUSICITEM = 22;

  private static final int LAYOUT_CHOOSETARGETACTIVITY = 23;

  private static final int LAYOUT_CLASSESDETAILACTIVITY = 24;

  private static final int LAYOUT_EDITPLANACTIVITY = 25;

  private static final int LAYOUT_EDITTARGETACTIVITY = 26;

  private static final int LAYOUT_FAVORLISTITEM = 27;

  private static final int LAYOUT_FRAGMENTINFO = 28;

  private static final int LAYOUT_MAINACTIVITY = 29;

  private static final int LAYOUT_MAINMAPFRAGMENT = 30;

  private static final int LAYOUT_MANAGERPLANITEM = 31;

  private static final int LAYOUT_MANAGERTARGETITEM = 32;

  private static final int LAYOUT_NOFITICAITONLISTITEM = 33;

  private static final int LAYOUT_NOTELISTITEM = 34;

  private static final int LAYOUT_NOTETHUMBVIEW = 35;

  private static final int LAYOUT_PLANLISTITEM = 36;

  private static final int LAYOUT_SEARCHCATEGORYITEM = 37;

  private static final int LAYOUT_SETTINGACTIVITY = 38;

  private static final int LAYOUT_SHOPNOTEITEM = 39;

  private static final int LAYOUT_SHOPPEOPLEITEM = 40;

  private static final int LAYOUT_STATICSFRAGMENT = 41;

  /**
   * Maps an R.layout resource id to one of the local numbers above. The initial capacity of 41
   * equals the number of entries put in the static block, so the array never has to grow while
   * being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each R.layout id appears once as a key; if two layouts ever shared a resource id the later
    // put would overwrite the earlier one and the first layout would become unreachable through
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_htms, LAYOUT_ACTIVITYCHOOSEHTMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_jsfs, LAYOUT_ACTIVITYCHOOSEJSFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_music, LAYOUT_ACTIVITYCHOOSEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_people, LAYOUT_ACTIVITYCHOOSEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pmkzms, LAYOUT_ACTIVITYCHOOSEPMKZMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_repeat_day, LAYOUT_ACTIVITYCHOOSEREPEATDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_note, LAYOUT_ACTIVITYEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_remind, LAYOUT_ACTIVITYEDITREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favor_list, LAYOUT_ACTIVITYFAVORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_plan, LAYOUT_ACTIVITYMANAGERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_target, LAYOUT_ACTIVITYMANAGERTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_item_list, LAYOUT_ACTIVITYNOTEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_list, LAYOUT_ACTIVITYNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_category, LAYOUT_ACTIVITYSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statics, LAYOUT_ACTIVITYSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studying, LAYOUT_ACTIVITYSTUDYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_classes_activity, LAYOUT_CHOOSECLASSESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_icon_activity, LAYOUT_CHOOSEICONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_music_item, LAYOUT_CHOOSEMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_target_activity, LAYOUT_CHOOSETARGETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_detail_activity, LAYOUT_CLASSESDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_plan_activity, LAYOUT_EDITPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_target_activity, LAYOUT_EDITTARGETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favor_list_item, LAYOUT_FAVORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_map_fragment, LAYOUT_MAINMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_plan_item, LAYOUT_MANAGERPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_target_item, LAYOUT_MANAGERTARGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nofiticaiton_list_item, LAYOUT_NOFITICAITONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_list_item, LAYOUT_NOTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_thumb_view, LAYOUT_NOTETHUMBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_list_item, LAYOUT_PLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_category_item, LAYOUT_SEARCHCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_note_item, LAYOUT_SHOPNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_people_item, LAYOUT_SHOPPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statics_fragment, LAYOUT_STATICSFRAGMENT);
  }

  /**
   * Builds the binding for one root view. The layout id selects the case, and the view's tag is
   * then compared with the exact tag string for that layout, so a view inflated from a different
   * layout, or a variant with another suffix, is rejected rather than bound to the wrong binding
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids from layouts not in the table come back as 0 here, since SparseIntArray.get
    // with no default returns 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are local layouts; a result of 0 skips the whole block and the method
    // returns null so the caller can try other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case needs it, and reading it once keeps
      // the check identical for all 41 layouts.
      final Object tag = view.getTag();
      // A null tag means the view was not inflated as a data-bound layout, so no case could ever
      // match; the method fails fast with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control leaves the switch only
      // through a case; the switch itself has no default branch.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_choose_htms is looked up to 1, this case is chosen,
        // and the tag must equal "layout/activity_choose_htms_0" exactly, as String.equals is case
        // sensitive and null-tolerant on its argument.
        case  LAYOUT_ACTIVITYCHOOSEHTMS: {
          if ("layout/activity_choose_htms_0".equals(tag)) {
            // The binding receives the caller's DataBindingComponent unchanged, which may be null
            // when no component is supplied.
            return new ActivityChooseHtmsBindingImpl(component, view);
          }
          // A non-null tag that names some other layout ends here; the received tag is put into
          // the message so the mismatching layout can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_choose_htms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEJSFS: {
          if ("layout/activity_choose_jsfs_0".equals(tag)) {
            return new ActivityChooseJsfsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_jsfs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMUSIC: {
          if ("layout/activity_choose_music_0".equals(tag)) {
            return new ActivityChooseMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPEOPLE: {
          if ("layout/activity_choose_people_0".equals(tag)) {
            return new ActivityChoosePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPMKZMS: {
          if ("layout/activity_choose_pmkzms_0".equals(tag)) {
            return new ActivityChoosePmkzmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pmkzms is invalid. Received: " + tag);
        }
        // Same pattern as the first case: local number 6 accepts only the tag
        // "layout/activity_choose_repeat_day_0" and constructs ActivityChooseRepeatDayBindingImpl.
        case  LAYOUT_ACTIVITYCHOOSEREPEATDAY: {
          if ("layout/activity_choose_repeat_day_0".equals(tag)) {
            return new ActivityChooseRepeatDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_repeat_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNOTE: {
          if ("layout/activity_edit_note_0".equals(tag)) {
            return new ActivityEditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITREMIND: {
          if ("layout/activity_edit_remind_0".equals(tag)) {
            return new ActivityEditRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORLIST: {
          if ("layout/activity_favor_list_0".equals(tag)) {
            return new ActivityFavorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERPLAN: {
          if ("layout/activity_manager_plan_0".equals(tag)) {
            return new ActivityManagerPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERTARGET: {
          if ("layout/activity_manager_target_0".equals(tag)) {
            return new ActivityManagerTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEITEMLIST: {
          if ("layout/activity_note_item_list_0".equals(tag)) {
            return new ActivityNoteItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTELIST: {
          if ("layout/activity_note_list_0".equals(tag)) {
            return new ActivityNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAN: {
          if ("layout/activity_plan_0".equals(tag)) {
            return new ActivityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCATEGORY: {
          if ("layout/activity_search_category_0".equals(tag)) {
            return new ActivitySearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICS: {
          if ("layout/activity_statics_0".equals(tag)) {
            return new ActivityStaticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statics is invalid. Received: " + tag);
        }
        // Local number 19 for activity_studying; the tag string and the binding class name both
        // follow the layout's resource name, so renaming the layout file requires changing both
        // here and the matching entry in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYSTUDYING: {
          if ("layout/activity_studying_0".equals(tag)) {
            return new ActivityStudyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_studying is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSECLASSESACTIVITY: {
          if ("layout/choose_classes_activity_0".equals(tag)) {
            return new ChooseClassesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_classes_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEICONACTIVITY: {
          if ("layout/choose_icon_activity_0".equals(tag)) {
            return new ChooseIconActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_icon_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEMUSICITEM: {
          if ("layout/choose_music_item_0".equals(tag)) {
            return new ChooseMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSETARGETACTIVITY: {
          if ("layout/choose_target_activity_0".equals(tag)) {
            return new ChooseTargetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_target_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSESDETAILACTIVITY: {
          if ("layout/classes_detail_activity_0".equals(tag)) {
            return new ClassesDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classes_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPLANACTIVITY: {
          if ("layout/edit_plan_activity_0".equals(tag)) {
            return new EditPlanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_plan_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTARGETACTIVITY: {
          if ("layout/edit_target_activity_0".equals(tag)) {
            return new EditTargetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_target_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORLISTITEM: {
          if ("layout/favor_list_item_0".equals(tag)) {
            return new FavorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favor_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        // Local number 29, main_activity; its tag is checked against "layout/main_activity_0", the
        // same string that getLayoutId maps back to R.layout.main_activity.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMAPFRAGMENT: {
          if ("layout/main_map_fragment_0".equals(tag)) {
            return new MainMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGERPLANITEM: {
          if ("layout/manager_plan_item_0".equals(tag)) {
            return new ManagerPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manager_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGERTARGETITEM: {
          if ("layout/manager_target_item_0".equals(tag)) {
            return new ManagerTargetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manager_target_item is invalid. Received: " + tag);
        }
        // The tag string is spelled exactly as the resource name nofiticaiton_list_item; the
        // comparison is literal, so the spelling here, in the layout name and in
        // InnerLayoutIdLookup must stay identical.
        case  LAYOUT_NOFITICAITONLISTITEM: {
          if ("layout/nofiticaiton_list_item_0".equals(tag)) {
            return new NofiticaitonListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nofiticaiton_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTELISTITEM: {
          if ("layout/note_list_item_0".equals(tag)) {
            return new NoteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTETHUMBVIEW: {
          if ("layout/note_thumb_view_0".equals(tag)) {
            return new NoteThumbViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_thumb_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANLISTITEM: {
          if ("layout/plan_list_item_0".equals(tag)) {
            return new PlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCATEGORYITEM: {
          if ("layout/search_category_item_0".equals(tag)) {
            return new SearchCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPNOTEITEM: {
          if ("layout/shop_note_item_0".equals(tag)) {
            return new ShopNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPEOPLEITEM: {
          if ("layout/shop_people_item_0".equals(tag)) {
            return new ShopPeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_people_item is invalid. Received: " + tag);
        }
        // Last local number, 41, which equals the capacities given to both lookup tables.
        case  LAYOUT_STATICSFRAGMENT: {
          if ("layout/statics_fragment_0".equals(tag)) {
            return new StaticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statics_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // local number from 1 to 41 has a case that returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose roots are several views. Null or empty arrays give null, and for a
   * known layout only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view carries no tag is treated as
      // an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the 41 layouts has a case in this overload, so for any array that passes the tag
    // check the result is null.
    return null;
  }

  /**
   * Maps a view tag string back to its R.layout resource id, the reverse of the tag check done in
   * getDataBinder. Returns 0 both for a null tag and for any tag not in the table, so 0 means
   * "unknown" to the caller.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but a null tag is answered directly with 0 without consulting
    // the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/main_activity_0" yields R.layout.main_activity, while
    // "layout/main_activity" without the suffix is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before unboxing; returning tmpVal directly would throw
    // NullPointerException on a missing tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name using InnerBrLookup. Ids 0, 1 and 2 give
   * "_all", "data" and "vm"; any other id, such as 5, gives null because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should also search. A new list with the single
   * base-adapters mapper is built on every call, so callers may modify the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. Holding it in a nested class means its static block
   * runs on first access to sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is mapped to "_all", the name the data binding library uses for a change notification
      // that covers every property; ids 1 and 2 name the variables "data" and "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag-string-to-layout table used only by getLayoutId. Its keys are the same strings the switch
   * in getDataBinder compares against, and its values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so the two tables are inverses across the tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 41 gives a backing table of 64 buckets; with the default load factor of
     * 0.75 the resize threshold is 48, so the 41 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Every key follows the form "layout/" plus the resource name plus "_0"; a key that drifts
      // from the string tested in the switch would make getLayoutId and getDataBinder disagree
      // about the same view.
      sKeys.put("layout/activity_choose_htms_0", com.syvavel.zxzxs.R.layout.activity_choose_htms);
      sKeys.put("layout/activity_choose_jsfs_0", com.syvavel.zxzxs.R.layout.activity_choose_jsfs);
      sKeys.put("layout/activity_choose_music_0", com.syvavel.zxzxs.R.layout.activity_choose_music);
      sKeys.put("layout/activity_choose_people_0", com.syvavel.zxzxs.R.layout.activity_choose_people);
      sKeys.put("layout/activity_choose_pmkzms_0", com.syvavel.zxzxs.R.layout.activity_choose_pmkzms);
      sKeys.put("layout/activity_choose_repeat_day_0", com.syvavel.zxzxs.R.layout.activity_choose_repeat_day);
      sKeys.put("layout/activity_edit_note_0", com.syvavel.zxzxs.R.layout.activity_edit_note);
      sKeys.put("layout/activity_edit_remind_0", com.syvavel.zxzxs.R.layout.activity_edit_remind);
      sKeys.put("layout/activity_favor_list_0", com.syvavel.zxzxs.R.layout.activity_favor_list);
      sKeys.put("layout/activity_manager_plan_0", com.syvavel.zxzxs.R.layout.activity_manager_plan);
      sKeys.put("layout/activity_manager_target_0", com.syvavel.zxzxs.R.layout.activity_manager_target);
      sKeys.put("layout/activity_note_item_list_0", com.syvavel.zxzxs.R.layout.activity_note_item_list);
      sKeys.put("layout/activity_note_list_0", com.syvavel.zxzxs.R.layout.activity_note_list);
      sKeys.put("layout/activity_notification_list_0", com.syvavel.zxzxs.R.layout.activity_notification_list);
      sKeys.put("layout/activity_plan_0", com.syvavel.zxzxs.R.layout.activity_plan);
      sKeys.put("layout/activity_search_category_0", com.syvavel.zxzxs.R.layout.activity_search_category);
      sKeys.put("layout/activity_shop_0", com.syvavel.zxzxs.R.layout.activity_shop);
      sKeys.put("layout/activity_statics_0", com.syvavel.zxzxs.R.layout.activity_statics);
      sKeys.put("layout/activity_studying_0", com.syvavel.zxzxs.R.layout.activity_studying);
      sKeys.put("layout/choose_classes_activity_0", com.syvavel.zxzxs.R.layout.choose_classes_activity);
      sKeys.put("layout/choose_icon_activity_0", com.syvavel.zxzxs.R.layout.choose_icon_activity);
      sKeys.put("layout/choose_music_item_0", com.syvavel.zxzxs.R.layout.choose_music_item);
      sKeys.put("layout/choose_target_activity_0", com.syvavel.zxzxs.R.layout.choose_target_activity);
      sKeys.put("layout/classes_detail_activity_0", com.syvavel.zxzxs.R.layout.classes_detail_activity);
      sKeys.put("layout/edit_plan_activity_0", com.syvavel.zxzxs.R.layout.edit_plan_activity);
      sKeys.put("layout/edit_target_activity_0", com.syvavel.zxzxs.R.layout.edit_target_activity);
      sKeys.put("layout/favor_list_item_0", com.syvavel.zxzxs.R.layout.favor_list_item);
      sKeys.put("layout/fragment_info_0", com.syvavel.zxzxs.R.layout.fragment_info);
      sKeys.put("layout/main_activity_0", com.syvavel.zxzxs.R.layout.main_activity);
      sKeys.put("layout/main_map_fragment_0", com.syvavel.zxzxs.R.layout.main_map_fragment);
      sKeys.put("layout/manager_plan_item_0", com.syvavel.zxzxs.R.layout.manager_plan_item);
      sKeys.put("layout/manager_target_item_0", com.syvavel.zxzxs.R.layout.manager_target_item);
      sKeys.put("layout/nofiticaiton_list_item_0", com.syvavel.zxzxs.R.layout.nofiticaiton_list_item);
      sKeys.put("layout/note_list_item_0", com.syvavel.zxzxs.R.layout.note_list_item);
      sKeys.put("layout/note_thumb_view_0", com.syvavel.zxzxs.R.layout.note_thumb_view);
      sKeys.put("layout/plan_list_item_0", com.syvavel.zxzxs.R.layout.plan_list_item);
      sKeys.put("layout/search_category_item_0", com.syvavel.zxzxs.R.layout.search_category_item);
      sKeys.put("layout/setting_activity_0", com.syvavel.zxzxs.R.layout.setting_activity);
      sKeys.put("layout/shop_note_item_0", com.syvavel.zxzxs.R.layout.shop_note_item);
      sKeys.put("layout/shop_people_item_0", com.syvavel.zxzxs.R.layout.shop_people_item);
      // Final entry of 41; each key is distinct, so a repeated key would silently replace the
      // earlier layout id rather than fail.
      sKeys.put("layout/statics_fragment_0", com.syvavel.zxzxs.R.layout.statics_fragment);
    }
  }
}

/*
 * Turns this module's 85 layout resource ids into their data-binding classes, and turns root-view
 * tags back into layout ids. A static SparseIntArray maps each R.layout id to a small private
 * code. getDataBinder switches on that code, checks that the root view's tag equals the one string
 * expected for that layout, and constructs the matching BindingImpl. getLayoutId goes the other
 * way through a lazily built HashMap from tag strings to R.layout ids, and convertBrIdToString
 * resolves the single BR id known here. collectDependencies returns two further mappers, and the
 * code table, the switch and the tag map must be edited together whenever a layout is added or
 * removed.
 */
package com.module.liboneclickvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.databinding.AboutAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityAatestBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityAboutBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityChatBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityConsumptionRecordBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityFreeMembershipBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityHomeInfoBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityLoginBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityLoginOtherBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityMainBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityMemberCenterBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityOneClickPictureBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityOneClickVideoBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityOpeningPageBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityPersonListBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityPrivacyPolicyBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityReferencePictureSettingsBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityRegisterBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityReportBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityReportOkLibBindingImpl;
import com.module.liboneclickvideo.databinding.ActivitySettingBindingImpl;
import com.module.liboneclickvideo.databinding.ActivitySoftwareShareBindingImpl;
import com.module.liboneclickvideo.databinding.ActivitySuanfaBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityVerificationCodeBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityVideoPicBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityWebHtmlBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityWorkOkLibBindingImpl;
import com.module.liboneclickvideo.databinding.ActivityZhuxiaoBindingImpl;
import com.module.liboneclickvideo.databinding.AdapterImgDetailsBindingImpl;
import com.module.liboneclickvideo.databinding.ApplistAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.ConsumptionRecordLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.CopiesAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.CustomDialogBindingImpl;
import com.module.liboneclickvideo.databinding.DialogRewardPointsBindingImpl;
import com.module.liboneclickvideo.databinding.DjAboutAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.DurationAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.FlowHometabLibBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentCreationBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentHomeBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentHomeInfoBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentMySelfBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentPicPiutureHuoshanBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentPicPiutureLiblibBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentPicVideoHuoshanBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentPicVideoTurboBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentTextPictureHuoshanBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentTextPictureLiblibBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentTextVideoHuoshanBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentTextVideoTurboBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentWorksBindingImpl;
import com.module.liboneclickvideo.databinding.FragmentWorksVideoBindingImpl;
import com.module.liboneclickvideo.databinding.FreeMembershipLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.HomeAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.LayoutBanner2BindingImpl;
import com.module.liboneclickvideo.databinding.LayoutBanner3BindingImpl;
import com.module.liboneclickvideo.databinding.LayoutBannerBindingImpl;
import com.module.liboneclickvideo.databinding.MembercenterAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.NavChildLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.NavLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.PicRatioAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.PrivacyAigcLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.PrivacyFirstLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.PrivacyLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.PrivacySecondLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.RatioAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.ReferencePictureDialogBindingImpl;
import com.module.liboneclickvideo.databinding.ReferencePictureLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.ReferencePictureTwoLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.ReportTypeLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.SelectPictureLibLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.SelectTerraceDialog2BindingImpl;
import com.module.liboneclickvideo.databinding.SelectTerraceDialogBindingImpl;
import com.module.liboneclickvideo.databinding.SelectTerraceNewDialogBindingImpl;
import com.module.liboneclickvideo.databinding.SelectTerracetAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.ShareBottomLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.SuanfaLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.TitleLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.TitleWhiteLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.UploadPicturesDialogBindingImpl;
import com.module.liboneclickvideo.databinding.VipBottomLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.WindowChatBindingImpl;
import com.module.liboneclickvideo.databinding.WindowNavBindingImpl;
import com.module.liboneclickvideo.databinding.WordsTitleLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.WorksAdapterLayoutBindingImpl;
import com.module.liboneclickvideo.databinding.WorksListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper with no instance fields. Every lookup
 * reads static tables that are filled once, when this class or one of its nested holder classes is
 * initialized. Because of that, separate instances behave identically and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 85 in alphabetical order of layout name. They start at 1 because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats a code that
   * is not above 0 as an unknown layout. A layout given code 0 would therefore never reach its
   * case.
   */
  private static final int LAYOUT_ABOUTADAPTERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYAATEST = 2;

  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONRECORD = 5;

  private static final int LAYOUT_ACTIVITYFREEMEMBERSHIP = 6;

  private static final int LAYOUT_ACTIVITYHOMEINFO = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINOTHER = 9;

  /**
   * Worked example: a call with R.layout.activity_main looks up 10 in the table below. The switch
   * then takes the LAYOUT_ACTIVITYMAIN case, which accepts only a root view whose tag is exactly
   * layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 11;

  private static final int LAYOUT_ACTIVITYONECLICKPICTURE = 12;

  private static final int LAYOUT_ACTIVITYONECLICKVIDEO = 13;

  private static final int LAYOUT_ACTIVITYOPENINGPAGE = 14;

  private static final int LAYOUT_ACTIVITYPERSONLIST = 15;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 16;

  private static final int LAYOUT_ACTIVITYREFERENCEPICTURESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYREPORT = 19;

  private static final int LAYOUT_ACTIVITYREPORTOKLIB = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSOFTWARESHARE = 22;

  private static final int LAYOUT_ACTIVITYSUANFA = 23;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 24;

  private static final int LAYOUT_ACTIVITYVIDEOPIC = 25;

  private static final int LAYOUT_ACTIVITYWEBHTML = 26;

  private static final int LAYOUT_ACTIVITYWORKOKLIB = 27;

  private static final int LAYOUT_ACTIVITYZHUXIAO = 28;

  private static final int LAYOUT_ADAPTERIMGDETAILS = 29;

  private static final int LAYOUT_APPLISTADAPTERLAYOUT = 30;

  private static final int LAYOUT_CONSUMPTIONRECORDLAYOUT = 31;

  private static final int LAYOUT_COPIESADAPTERLAYOUT = 32;

  private static final int LAYOUT_CUSTOMDIALOG = 33;

  private static final int LAYOUT_DIALOGREWARDPOINTS = 34;

  private static final int LAYOUT_DJABOUTADAPTERLAYOUT = 35;

  private static final int LAYOUT_DURATIONADAPTERLAYOUT = 36;

  private static final int LAYOUT_FLOWHOMETABLIB = 37;

  private static final int LAYOUT_FRAGMENTCREATION = 38;

  private static final int LAYOUT_FRAGMENTHOME = 39;

  private static final int LAYOUT_FRAGMENTHOMEINFO = 40;

  private static final int LAYOUT_FRAGMENTMYSELF = 41;

  /**
   * Layout names such as fragment_pic_piuture_huoshan are used verbatim in four places: this
   * constant, the R.layout field, the tag literal in the switch, and the tag key in
   * InnerLayoutIdLookup. A spelling that differs between any of them breaks either compilation or
   * the tag match.
   */
  private static final int LAYOUT_FRAGMENTPICPIUTUREHUOSHAN = 42;

  private static final int LAYOUT_FRAGMENTPICPIUTURELIBLIB = 43;

  private static final int LAYOUT_FRAGMENTPICVIDEOHUOSHAN = 44;

  private static final int LAYOUT_FRAGMENTPICVIDEOTURBO = 45;

  private static final int LAYOUT_FRAGMENTTEXTPICTUREHUOSHAN = 46;

  private static final int LAYOUT_FRAGMENTTEXTPICTURELIBLIB = 47;

  private static final int LAYOUT_FRAGMENTTEXTVIDEOHUOSHAN = 48;

  private static final int LAYOUT_FRAGMENTTEXTVIDEOTURBO = 49;

  private static final int LAYOUT_FRAGMENTWORKS = 50;

  private static final int LAYOUT_FRAGMENTWORKSVIDEO = 51;

  private static final int LAYOUT_FREEMEMBERSHIPLAYOUT = 52;

  private static final int LAYOUT_HOMEADAPTERLAYOUT = 53;

  /**
   * layout_banner gets 54 and the numbered variants get 55 and 56 because codes follow the sorted
   * layout names. The import list orders the Impl classes Banner2, Banner3, Banner, but import
   * order has no effect on the codes.
   */
  private static final int LAYOUT_LAYOUTBANNER = 54;

  private static final int LAYOUT_LAYOUTBANNER2 = 55;

  private static final int LAYOUT_LAYOUTBANNER3 = 56;

  private static final int LAYOUT_MEMBERCENTERADAPTERLAYOUT = 57;

  private static final int LAYOUT_NAVCHILDLAYOUT = 58;

  private static final int LAYOUT_NAVLAYOUT = 59;

  private static final int LAYOUT_PICRATIOADAPTERLAYOUT = 60;

  private static final int LAYOUT_PRIVACYAIGCLAYOUT = 61;

  private static final int LAYOUT_PRIVACYFIRSTLAYOUT = 62;

  private static final int LAYOUT_PRIVACYLAYOUT = 63;

  private static final int LAYOUT_PRIVACYSECONDLAYOUT = 64;

  private static final int LAYOUT_RATIOADAPTERLAYOUT = 65;

  private static final int LAYOUT_REFERENCEPICTUREDIALOG = 66;

  private static final int LAYOUT_REFERENCEPICTURELAYOUT = 67;

  private static final int LAYOUT_REFERENCEPICTURETWOLAYOUT = 68;

  private static final int LAYOUT_REPORTTYPELAYOUT = 69;

  private static final int LAYOUT_SELECTPICTURELIBLAYOUT = 70;

  /**
   * The three dialog layouts select_terrace_dialog, select_terrace_dialog2 and
   * select_terrace_new_dialog each get their own code (71, 72, 73), and 74 goes to the adapter
   * layout. Each has a separate case and a separate tag literal, so none of them can be built from
   * another's view.
   */
  private static final int LAYOUT_SELECTTERRACEDIALOG = 71;

  private static final int LAYOUT_SELECTTERRACEDIALOG2 = 72;

  private static final int LAYOUT_SELECTTERRACENEWDIALOG = 73;

  private static final int LAYOUT_SELECTTERRACETADAPTERLAYOUT = 74;

  private static final int LAYOUT_SHAREBOTTOMLAYOUT = 75;

  private static final int LAYOUT_SUANFALAYOUT = 76;

  private static final int LAYOUT_TITLELAYOUT = 77;

  private static final int LAYOUT_TITLEWHITELAYOUT = 78;

  private static final int LAYOUT_UPLOADPICTURESDIALOG = 79;

  private static final int LAYOUT_VIPBOTTOMLAYOUT = 80;

  private static final int LAYOUT_WINDOWCHAT = 81;

  private static final int LAYOUT_WINDOWNAV = 82;

  private static final int LAYOUT_WORDSTITLELAYOUT = 83;

  private static final int LAYOUT_WORKSADAPTERLAYOUT = 84;

  /**
   * 85 is both the highest code and the number of layouts, which is why both lookup tables are
   * created with capacity 85. A new layout would take the next free code, 86. The capacities are
   * only starting sizes, so more entries make the tables grow rather than fail.
   */
  private static final int LAYOUT_WORKSLISTLAYOUT = 85;

  /**
   * Keys are R.layout resource ids and values are the local codes above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup over 85 entries costs about seven
   * comparisons and needs no boxing. Its starting capacity of 85 holds every entry without
   * reallocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // This static initializer runs once when DataBinderMapperImpl is loaded, so the table is full
    // before the first getDataBinder call. Each line pairs one layout's resource id with its code.
    // A layout left out here is treated as unknown and returns null, even if it has a case in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_adapter_layout, LAYOUT_ABOUTADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aatest, LAYOUT_ACTIVITYAATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_record, LAYOUT_ACTIVITYCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_membership, LAYOUT_ACTIVITYFREEMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_info, LAYOUT_ACTIVITYHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_other, LAYOUT_ACTIVITYLOGINOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_picture, LAYOUT_ACTIVITYONECLICKPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_video, LAYOUT_ACTIVITYONECLICKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opening_page, LAYOUT_ACTIVITYOPENINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_list, LAYOUT_ACTIVITYPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reference_picture_settings, LAYOUT_ACTIVITYREFERENCEPICTURESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_ok_lib, LAYOUT_ACTIVITYREPORTOKLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_software_share, LAYOUT_ACTIVITYSOFTWARESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suanfa, LAYOUT_ACTIVITYSUANFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_pic, LAYOUT_ACTIVITYVIDEOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_html, LAYOUT_ACTIVITYWEBHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_ok_lib, LAYOUT_ACTIVITYWORKOKLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuxiao, LAYOUT_ACTIVITYZHUXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_img_details, LAYOUT_ADAPTERIMGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applist_adapter_layout, LAYOUT_APPLISTADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_record_layout, LAYOUT_CONSUMPTIONRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copies_adapter_layout, LAYOUT_COPIESADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_points, LAYOUT_DIALOGREWARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dj_about_adapter_layout, LAYOUT_DJABOUTADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duration_adapter_layout, LAYOUT_DURATIONADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_hometab_lib, LAYOUT_FLOWHOMETABLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation, LAYOUT_FRAGMENTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_info, LAYOUT_FRAGMENTHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_self, LAYOUT_FRAGMENTMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_piuture_huoshan, LAYOUT_FRAGMENTPICPIUTUREHUOSHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_piuture_liblib, LAYOUT_FRAGMENTPICPIUTURELIBLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_video_huoshan, LAYOUT_FRAGMENTPICVIDEOHUOSHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_video_turbo, LAYOUT_FRAGMENTPICVIDEOTURBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_picture_huoshan, LAYOUT_FRAGMENTTEXTPICTUREHUOSHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_picture_liblib, LAYOUT_FRAGMENTTEXTPICTURELIBLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_video_huoshan, LAYOUT_FRAGMENTTEXTVIDEOHUOSHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_video_turbo, LAYOUT_FRAGMENTTEXTVIDEOTURBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works_video, LAYOUT_FRAGMENTWORKSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_membership_layout, LAYOUT_FREEMEMBERSHIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_layout, LAYOUT_HOMEADAPTERLAYOUT);
    // Put order does not affect lookups, because SparseIntArray sorts keys itself. If two puts
    // used the same R.layout id, the later value would replace the earlier one, and the first
    // layout would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner2, LAYOUT_LAYOUTBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner3, LAYOUT_LAYOUTBANNER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membercenter_adapter_layout, LAYOUT_MEMBERCENTERADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_child_layout, LAYOUT_NAVCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_layout, LAYOUT_NAVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_ratio_adapter_layout, LAYOUT_PICRATIOADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_aigc_layout, LAYOUT_PRIVACYAIGCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_first_layout, LAYOUT_PRIVACYFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_layout, LAYOUT_PRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_second_layout, LAYOUT_PRIVACYSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratio_adapter_layout, LAYOUT_RATIOADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reference_picture_dialog, LAYOUT_REFERENCEPICTUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reference_picture_layout, LAYOUT_REFERENCEPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reference_picture_two_layout, LAYOUT_REFERENCEPICTURETWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_type_layout, LAYOUT_REPORTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_picture_lib_layout, LAYOUT_SELECTPICTURELIBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_terrace_dialog, LAYOUT_SELECTTERRACEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_terrace_dialog2, LAYOUT_SELECTTERRACEDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_terrace_new_dialog, LAYOUT_SELECTTERRACENEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_terracet_adapter_layout, LAYOUT_SELECTTERRACETADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_bottom_layout, LAYOUT_SHAREBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suanfa_layout, LAYOUT_SUANFALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_white_layout, LAYOUT_TITLEWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_pictures_dialog, LAYOUT_UPLOADPICTURESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_bottom_layout, LAYOUT_VIPBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_chat, LAYOUT_WINDOWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_nav, LAYOUT_WINDOWNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.words_title_layout, LAYOUT_WORDSTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_adapter_layout, LAYOUT_WORKSADAPTERLAYOUT);
    // This is the last of 85 puts. The values cover every code from 1 to 85 exactly once, and each
    // code has one case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_list_layout, LAYOUT_WORKSLISTLAYOUT);
  }

  /**
   * Builds the binding object for a single inflated root view. An unknown layoutId returns null
   * without reading the view. A known id requires a non-null root tag that equals the expected
   * string exactly; otherwise an exception is thrown. On a match, the same view and the caller's
   * DataBindingComponent, possibly null, are passed unchanged to the layout's BindingImpl
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, such as a layout
    // belonging to another module. localizedLayoutId is therefore 0 exactly when this mapper has
    // no entry for the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 85 can come out of the table, so this test splits known layouts from the
    // null return at the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's own. Views of
      // unknown layouts are never inspected and may carry any tag, or none.
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error rather than a null result. The caller named a
      // layout this mapper owns, but the view has nothing that confirms it came from that layout,
      // so a RuntimeException stops the bind.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 85 cases have the same shape: compare the tag to one literal, construct that layout's
      // BindingImpl on a match, and otherwise throw IllegalArgumentException naming the layout and
      // the received tag. No case falls through to the next, since every branch either returns or
      // throws.
      switch(localizedLayoutId) {
        // Code 1. The literal sits on the left of equals, so a tag of any type can be compared. A
        // non-String tag, such as an Integer, fails the match and reaches the throw below rather
        // than causing a ClassCastException.
        case  LAYOUT_ABOUTADAPTERLAYOUT: {
          if ("layout/about_adapter_layout_0".equals(tag)) {
            return new AboutAdapterLayoutBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls
          // toString on it. A view tagged layout/activity_about_0 but passed with this layout's id
          // shows that text verbatim, which identifies the mismatched view.
          throw new IllegalArgumentException("The tag for about_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAATEST: {
          if ("layout/activity_aatest_0".equals(tag)) {
            return new ActivityAatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aatest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMPTIONRECORD: {
          if ("layout/activity_consumption_record_0".equals(tag)) {
            return new ActivityConsumptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEMEMBERSHIP: {
          if ("layout/activity_free_membership_0".equals(tag)) {
            return new ActivityFreeMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEINFO: {
          if ("layout/activity_home_info_0".equals(tag)) {
            return new ActivityHomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_info is invalid. Received: " + tag);
        }
        // equals compares whole strings, so the tag layout/activity_login_other_0 does not match
        // here even though it begins with the same text. Such a view reaches the throw unless
        // layoutId itself named activity_login_other.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOTHER: {
          if ("layout/activity_login_other_0".equals(tag)) {
            return new ActivityLoginOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_other is invalid. Received: " + tag);
        }
        // Trace for R.layout.activity_main with a root tagged layout/activity_main_0: the table
        // gives 10, the tag check passes, and a new ActivityMainBindingImpl wraps that view.
        // Nothing is cached, so each call makes a fresh binding object.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONECLICKPICTURE: {
          if ("layout/activity_one_click_picture_0".equals(tag)) {
            return new ActivityOneClickPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_click_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONECLICKVIDEO: {
          if ("layout/activity_one_click_video_0".equals(tag)) {
            return new ActivityOneClickVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_click_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENINGPAGE: {
          if ("layout/activity_opening_page_0".equals(tag)) {
            return new ActivityOpeningPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opening_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONLIST: {
          if ("layout/activity_person_list_0".equals(tag)) {
            return new ActivityPersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERENCEPICTURESETTINGS: {
          if ("layout/activity_reference_picture_settings_0".equals(tag)) {
            return new ActivityReferencePictureSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reference_picture_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Both activity_report and activity_report_ok_lib have a code and a literal of their own.
        // A tag from either layout is accepted only in its own case, never in the other's.
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTOKLIB: {
          if ("layout/activity_report_ok_lib_0".equals(tag)) {
            return new ActivityReportOkLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_ok_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOFTWARESHARE: {
          if ("layout/activity_software_share_0".equals(tag)) {
            return new ActivitySoftwareShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_software_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUANFA: {
          if ("layout/activity_suanfa_0".equals(tag)) {
            return new ActivitySuanfaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suanfa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPIC: {
          if ("layout/activity_video_pic_0".equals(tag)) {
            return new ActivityVideoPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBHTML: {
          if ("layout/activity_web_html_0".equals(tag)) {
            return new ActivityWebHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOKLIB: {
          if ("layout/activity_work_ok_lib_0".equals(tag)) {
            return new ActivityWorkOkLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_ok_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHUXIAO: {
          if ("layout/activity_zhuxiao_0".equals(tag)) {
            return new ActivityZhuxiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhuxiao is invalid. Received: " + tag);
        }
        // The constructor is handed the view that was checked, not a copy or a child. Any further
        // setup of the binding happens inside AdapterImgDetailsBindingImpl, not in this mapper.
        case  LAYOUT_ADAPTERIMGDETAILS: {
          if ("layout/adapter_img_details_0".equals(tag)) {
            return new AdapterImgDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_img_details is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLISTADAPTERLAYOUT: {
          if ("layout/applist_adapter_layout_0".equals(tag)) {
            return new ApplistAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for applist_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONRECORDLAYOUT: {
          if ("layout/consumption_record_layout_0".equals(tag)) {
            return new ConsumptionRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COPIESADAPTERLAYOUT: {
          if ("layout/copies_adapter_layout_0".equals(tag)) {
            return new CopiesAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for copies_adapter_layout is invalid. Received: " + tag);
        }
        // The component argument reaches the constructor untouched. Whatever the caller supplied,
        // including null, becomes that binding's component, so this mapper makes no choice about
        // it.
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDPOINTS: {
          if ("layout/dialog_reward_points_0".equals(tag)) {
            return new DialogRewardPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_points is invalid. Received: " + tag);
        }
        case  LAYOUT_DJABOUTADAPTERLAYOUT: {
          if ("layout/dj_about_adapter_layout_0".equals(tag)) {
            return new DjAboutAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dj_about_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DURATIONADAPTERLAYOUT: {
          if ("layout/duration_adapter_layout_0".equals(tag)) {
            return new DurationAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for duration_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWHOMETABLIB: {
          if ("layout/flow_hometab_lib_0".equals(tag)) {
            return new FlowHometabLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_hometab_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATION: {
          if ("layout/fragment_creation_0".equals(tag)) {
            return new FragmentCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
        }
        // fragment_home and fragment_home_info are separate layouts with codes 39 and 40. Because
        // the match is exact, a fragment_home_info root passed with the fragment_home id throws
        // rather than producing the shorter layout's binding.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINFO: {
          if ("layout/fragment_home_info_0".equals(tag)) {
            return new FragmentHomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSELF: {
          if ("layout/fragment_my_self_0".equals(tag)) {
            return new FragmentMySelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_self is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICPIUTUREHUOSHAN: {
          if ("layout/fragment_pic_piuture_huoshan_0".equals(tag)) {
            return new FragmentPicPiutureHuoshanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_piuture_huoshan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICPIUTURELIBLIB: {
          if ("layout/fragment_pic_piuture_liblib_0".equals(tag)) {
            return new FragmentPicPiutureLiblibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_piuture_liblib is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICVIDEOHUOSHAN: {
          if ("layout/fragment_pic_video_huoshan_0".equals(tag)) {
            return new FragmentPicVideoHuoshanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_video_huoshan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICVIDEOTURBO: {
          if ("layout/fragment_pic_video_turbo_0".equals(tag)) {
            return new FragmentPicVideoTurboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_video_turbo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTPICTUREHUOSHAN: {
          if ("layout/fragment_text_picture_huoshan_0".equals(tag)) {
            return new FragmentTextPictureHuoshanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_picture_huoshan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTPICTURELIBLIB: {
          if ("layout/fragment_text_picture_liblib_0".equals(tag)) {
            return new FragmentTextPictureLiblibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_picture_liblib is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTVIDEOHUOSHAN: {
          if ("layout/fragment_text_video_huoshan_0".equals(tag)) {
            return new FragmentTextVideoHuoshanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_video_huoshan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTVIDEOTURBO: {
          if ("layout/fragment_text_video_turbo_0".equals(tag)) {
            return new FragmentTextVideoTurboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_video_turbo is invalid. Received: " + tag);
        }
        // fragment_works (50) and fragment_works_video (51) share a prefix. As with the other
        // prefix pairs, only the full tag string selects the case.
        case  LAYOUT_FRAGMENTWORKS: {
          if ("layout/fragment_works_0".equals(tag)) {
            return new FragmentWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSVIDEO: {
          if ("layout/fragment_works_video_0".equals(tag)) {
            return new FragmentWorksVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEMEMBERSHIPLAYOUT: {
          if ("layout/free_membership_layout_0".equals(tag)) {
            return new FreeMembershipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_membership_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERLAYOUT: {
          if ("layout/home_adapter_layout_0".equals(tag)) {
            return new HomeAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_layout is invalid. Received: " + tag);
        }
        // The plain layout_banner case accepts only layout/layout_banner_0. The numbered banner
        // layouts have their own cases at codes 55 and 56, and their tags fail this comparison.
        case  LAYOUT_LAYOUTBANNER: {
          if ("layout/layout_banner_0".equals(tag)) {
            return new LayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER2: {
          if ("layout/layout_banner2_0".equals(tag)) {
            return new LayoutBanner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner2 is invalid. Received: " + tag);
        }
        // Code 56, the third banner layout. Its binding class is LayoutBanner3BindingImpl, and its
        // tag literal carries the digit before the _0 suffix.
        case  LAYOUT_LAYOUTBANNER3: {
          if ("layout/layout_banner3_0".equals(tag)) {
            return new LayoutBanner3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCENTERADAPTERLAYOUT: {
          if ("layout/membercenter_adapter_layout_0".equals(tag)) {
            return new MembercenterAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membercenter_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVCHILDLAYOUT: {
          if ("layout/nav_child_layout_0".equals(tag)) {
            return new NavChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVLAYOUT: {
          if ("layout/nav_layout_0".equals(tag)) {
            return new NavLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICRATIOADAPTERLAYOUT: {
          if ("layout/pic_ratio_adapter_layout_0".equals(tag)) {
            return new PicRatioAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_ratio_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYAIGCLAYOUT: {
          if ("layout/privacy_aigc_layout_0".equals(tag)) {
            return new PrivacyAigcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_aigc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYFIRSTLAYOUT: {
          if ("layout/privacy_first_layout_0".equals(tag)) {
            return new PrivacyFirstLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_first_layout is invalid. Received: " + tag);
        }
        // privacy_layout shares the privacy_ prefix and _layout suffix with privacy_first_layout,
        // privacy_second_layout and privacy_aigc_layout. Codes 61 to 64 keep all four apart, and
        // each literal matches only its own layout.
        case  LAYOUT_PRIVACYLAYOUT: {
          if ("layout/privacy_layout_0".equals(tag)) {
            return new PrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYSECONDLAYOUT: {
          if ("layout/privacy_second_layout_0".equals(tag)) {
            return new PrivacySecondLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_second_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATIOADAPTERLAYOUT: {
          if ("layout/ratio_adapter_layout_0".equals(tag)) {
            return new RatioAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ratio_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERENCEPICTUREDIALOG: {
          if ("layout/reference_picture_dialog_0".equals(tag)) {
            return new ReferencePictureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reference_picture_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERENCEPICTURELAYOUT: {
          if ("layout/reference_picture_layout_0".equals(tag)) {
            return new ReferencePictureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reference_picture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERENCEPICTURETWOLAYOUT: {
          if ("layout/reference_picture_two_layout_0".equals(tag)) {
            return new ReferencePictureTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reference_picture_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTTYPELAYOUT: {
          if ("layout/report_type_layout_0".equals(tag)) {
            return new ReportTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPICTURELIBLAYOUT: {
          if ("layout/select_picture_lib_layout_0".equals(tag)) {
            return new SelectPictureLibLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_picture_lib_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTERRACEDIALOG: {
          if ("layout/select_terrace_dialog_0".equals(tag)) {
            return new SelectTerraceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_terrace_dialog is invalid. Received: " + tag);
        }
        // The literal here differs from case 71's only by the 2 before _0. Mixing up the two
        // dialog ids therefore produces an IllegalArgumentException rather than the wrong binding.
        case  LAYOUT_SELECTTERRACEDIALOG2: {
          if ("layout/select_terrace_dialog2_0".equals(tag)) {
            return new SelectTerraceDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_terrace_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTERRACENEWDIALOG: {
          if ("layout/select_terrace_new_dialog_0".equals(tag)) {
            return new SelectTerraceNewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_terrace_new_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTERRACETADAPTERLAYOUT: {
          if ("layout/select_terracet_adapter_layout_0".equals(tag)) {
            return new SelectTerracetAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_terracet_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREBOTTOMLAYOUT: {
          if ("layout/share_bottom_layout_0".equals(tag)) {
            return new ShareBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUANFALAYOUT: {
          if ("layout/suanfa_layout_0".equals(tag)) {
            return new SuanfaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suanfa_layout is invalid. Received: " + tag);
        }
        // title_layout and title_white_layout are handled by codes 77 and 78. Each constructs a
        // different BindingImpl even though the two names overlap.
        case  LAYOUT_TITLELAYOUT: {
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEWHITELAYOUT: {
          if ("layout/title_white_layout_0".equals(tag)) {
            return new TitleWhiteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_white_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADPICTURESDIALOG: {
          if ("layout/upload_pictures_dialog_0".equals(tag)) {
            return new UploadPicturesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_pictures_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBOTTOMLAYOUT: {
          if ("layout/vip_bottom_layout_0".equals(tag)) {
            return new VipBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWCHAT: {
          if ("layout/window_chat_0".equals(tag)) {
            return new WindowChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWNAV: {
          if ("layout/window_nav_0".equals(tag)) {
            return new WindowNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_WORDSTITLELAYOUT: {
          if ("layout/words_title_layout_0".equals(tag)) {
            return new WordsTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for words_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKSADAPTERLAYOUT: {
          if ("layout/works_adapter_layout_0".equals(tag)) {
            return new WorksAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for works_adapter_layout is invalid. Received: " + tag);
        }
        // Code 85, the last case. A code present in the table but lacking a case would fall out of
        // the switch and reach the final return null, even though the tag had already been
        // checked.
        case  LAYOUT_WORKSLISTLAYOUT: {
          if ("layout/works_list_layout_0".equals(tag)) {
            return new WorksListLayoutBindingImpl(component, view);
          }
          // This final throw has the same form as every other case, so the switch ends with no
          // path that falls through.
          throw new IllegalArgumentException("The tag for works_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in the table. Null here means this mapper has no
    // binding for the id; it is not an error.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views, where the first view's tag identifies
   * the layout. The switch below has no cases, so every call returns null. The checks before it
   * still run, so a known layoutId whose first view has no tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. This also keeps views[0] below from
    // going out of bounds on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same SparseIntArray lookup as in the single-view method. A result of 0 means the
    // layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout with an untagged first view raises a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, codes 1 to 85 pass straight through to the final return null. The tag
      // is read and checked for null but never compared to any string.
      switch(localizedLayoutId) {
      }
    }
    // Both the unknown-layout path and the known-layout path end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag, such as layout/activity_main_0, to the R.layout id that
   * tag belongs to. 0 means no layout, which does not clash with any real id because Android
   * resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not even loaded
    // for untagged views.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the nested class and runs its static
    // block, so the 85-entry map is built only when the first non-null tag arrives. HashMap.get
    // returns null for any tag it lacks, including tags from other modules and tags written with
    // different text.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to its int id and a miss yields 0. For example, the tag
    // layout/works_list_layout_0 gives back R.layout.works_list_layout, while
    // layout/works_list_layout_1 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its field name through InnerBrLookup. Only id 0 is registered.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it does not hold, so every id other than 0 comes back
    // as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as found, with no default, so callers receive null for unknown ids.
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules so that ids not found here can be resolved by them. A new
   * list holding newly constructed mapper objects is built on every call, and its capacity of 2
   * matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own baseAdapters mapper. It is written with its full package name
    // because it has the same simple name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second dependency mapper from another package, also fully qualified to avoid the same name
    // clash. The class must be on the compile classpath for this line to build.
    result.add(new cn.com.mobile.feedbacklib.DataBinderMapperImpl());
    // The list keeps insertion order, so the baseAdapters mapper comes first and the second
    // package's mapper second.
    return result;
  }

  /**
   * Holder for BR id names. As a private static nested class it is initialized only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to _all, the BR name for every bindable property at once. Because it is the
      // only key, convertBrIdToString returns a name for no other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, built lazily on first use. Its keys are
   * the tag strings the switch in getDataBinder accepts, and its values are the R.layout ids the
   * outer table uses as keys. The two lookup directions stay consistent only while both are edited
   * together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 85 up to a 128-slot table with a resize threshold of 96 at
     * the default load factor of 0.75. All 85 tags therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key starts with layout/ and ends with _0, which is the same text a view's tag must
      // hold. A tag written any other way, for example without the layout/ prefix, misses here and
      // fails the tag match in getDataBinder as well.
      sKeys.put("layout/about_adapter_layout_0", R.layout.about_adapter_layout);
      sKeys.put("layout/activity_aatest_0", R.layout.activity_aatest);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_consumption_record_0", R.layout.activity_consumption_record);
      sKeys.put("layout/activity_free_membership_0", R.layout.activity_free_membership);
      sKeys.put("layout/activity_home_info_0", R.layout.activity_home_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_other_0", R.layout.activity_login_other);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
      sKeys.put("layout/activity_one_click_picture_0", R.layout.activity_one_click_picture);
      sKeys.put("layout/activity_one_click_video_0", R.layout.activity_one_click_video);
      sKeys.put("layout/activity_opening_page_0", R.layout.activity_opening_page);
      sKeys.put("layout/activity_person_list_0", R.layout.activity_person_list);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_reference_picture_settings_0", R.layout.activity_reference_picture_settings);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_report_ok_lib_0", R.layout.activity_report_ok_lib);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_software_share_0", R.layout.activity_software_share);
      sKeys.put("layout/activity_suanfa_0", R.layout.activity_suanfa);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_video_pic_0", R.layout.activity_video_pic);
      sKeys.put("layout/activity_web_html_0", R.layout.activity_web_html);
      sKeys.put("layout/activity_work_ok_lib_0", R.layout.activity_work_ok_lib);
      sKeys.put("layout/activity_zhuxiao_0", R.layout.activity_zhuxiao);
      sKeys.put("layout/adapter_img_details_0", R.layout.adapter_img_details);
      sKeys.put("layout/applist_adapter_layout_0", R.layout.applist_adapter_layout);
      sKeys.put("layout/consumption_record_layout_0", R.layout.consumption_record_layout);
      sKeys.put("layout/copies_adapter_layout_0", R.layout.copies_adapter_layout);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/dialog_reward_points_0", R.layout.dialog_reward_points);
      sKeys.put("layout/dj_about_adapter_layout_0", R.layout.dj_about_adapter_layout);
      sKeys.put("layout/duration_adapter_layout_0", R.layout.duration_adapter_layout);
      sKeys.put("layout/flow_hometab_lib_0", R.layout.flow_hometab_lib);
      sKeys.put("layout/fragment_creation_0", R.layout.fragment_creation);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_info_0", R.layout.fragment_home_info);
      sKeys.put("layout/fragment_my_self_0", R.layout.fragment_my_self);
      sKeys.put("layout/fragment_pic_piuture_huoshan_0", R.layout.fragment_pic_piuture_huoshan);
      sKeys.put("layout/fragment_pic_piuture_liblib_0", R.layout.fragment_pic_piuture_liblib);
      sKeys.put("layout/fragment_pic_video_huoshan_0", R.layout.fragment_pic_video_huoshan);
      sKeys.put("layout/fragment_pic_video_turbo_0", R.layout.fragment_pic_video_turbo);
      sKeys.put("layout/fragment_text_picture_huoshan_0", R.layout.fragment_text_picture_huoshan);
      sKeys.put("layout/fragment_text_picture_liblib_0", R.layout.fragment_text_picture_liblib);
      sKeys.put("layout/fragment_text_video_huoshan_0", R.layout.fragment_text_video_huoshan);
      sKeys.put("layout/fragment_text_video_turbo_0", R.layout.fragment_text_video_turbo);
      sKeys.put("layout/fragment_works_0", R.layout.fragment_works);
      sKeys.put("layout/fragment_works_video_0", R.layout.fragment_works_video);
      sKeys.put("layout/free_membership_layout_0", R.layout.free_membership_layout);
      sKeys.put("layout/home_adapter_layout_0", R.layout.home_adapter_layout);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      // layout/layout_banner2_0 and layout/layout_banner_0 are distinct keys. HashMap compares
      // whole strings, so the numbered variant never shadows the plain one.
      sKeys.put("layout/layout_banner2_0", R.layout.layout_banner2);
      sKeys.put("layout/layout_banner3_0", R.layout.layout_banner3);
      sKeys.put("layout/membercenter_adapter_layout_0", R.layout.membercenter_adapter_layout);
      sKeys.put("layout/nav_child_layout_0", R.layout.nav_child_layout);
      sKeys.put("layout/nav_layout_0", R.layout.nav_layout);
      sKeys.put("layout/pic_ratio_adapter_layout_0", R.layout.pic_ratio_adapter_layout);
      sKeys.put("layout/privacy_aigc_layout_0", R.layout.privacy_aigc_layout);
      sKeys.put("layout/privacy_first_layout_0", R.layout.privacy_first_layout);
      sKeys.put("layout/privacy_layout_0", R.layout.privacy_layout);
      sKeys.put("layout/privacy_second_layout_0", R.layout.privacy_second_layout);
      sKeys.put("layout/ratio_adapter_layout_0", R.layout.ratio_adapter_layout);
      sKeys.put("layout/reference_picture_dialog_0", R.layout.reference_picture_dialog);
      sKeys.put("layout/reference_picture_layout_0", R.layout.reference_picture_layout);
      sKeys.put("layout/reference_picture_two_layout_0", R.layout.reference_picture_two_layout);
      sKeys.put("layout/report_type_layout_0", R.layout.report_type_layout);
      sKeys.put("layout/select_picture_lib_layout_0", R.layout.select_picture_lib_layout);
      sKeys.put("layout/select_terrace_dialog_0", R.layout.select_terrace_dialog);
      // This key maps to R.layout.select_terrace_dialog2, the same id that the outer table sends
      // to code 72. A lookup through either direction therefore lands on the same layout.
      sKeys.put("layout/select_terrace_dialog2_0", R.layout.select_terrace_dialog2);
      sKeys.put("layout/select_terrace_new_dialog_0", R.layout.select_terrace_new_dialog);
      sKeys.put("layout/select_terracet_adapter_layout_0", R.layout.select_terracet_adapter_layout);
      sKeys.put("layout/share_bottom_layout_0", R.layout.share_bottom_layout);
      sKeys.put("layout/suanfa_layout_0", R.layout.suanfa_layout);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/title_white_layout_0", R.layout.title_white_layout);
      sKeys.put("layout/upload_pictures_dialog_0", R.layout.upload_pictures_dialog);
      sKeys.put("layout/vip_bottom_layout_0", R.layout.vip_bottom_layout);
      sKeys.put("layout/window_chat_0", R.layout.window_chat);
      sKeys.put("layout/window_nav_0", R.layout.window_nav);
      sKeys.put("layout/words_title_layout_0", R.layout.words_title_layout);
      sKeys.put("layout/works_adapter_layout_0", R.layout.works_adapter_layout);
      // This is the last of 85 puts. A repeated key would silently replace the earlier value,
      // since HashMap.put overwrites an existing mapping, and the first layout would then be
      // unreachable through getLayoutId.
      sKeys.put("layout/works_list_layout_0", R.layout.works_list_layout);
    }
  }
}

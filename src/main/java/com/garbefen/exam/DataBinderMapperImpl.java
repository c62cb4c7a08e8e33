/*
 * Wraps inflated, tagged Android views in the matching data-binding class, chosen by layout
 * resource id. A static table turns each layout resource id into a local id from 1 to 79.
 * getDataBinder looks that id up, requires the root view to carry a tag, and passes the id to one
 * of two switch methods, each covering up to 50 ids. The switch method compares the tag string and
 * builds the binding. getLayoutId goes the other way, from a tag string back to a layout resource
 * id, and convertBrIdToString turns binding variable ids into names. collectDependencies hands
 * back two further mappers from libraries.
 */
package com.garbefen.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivityChangePhoneBinding;
import binding.ActivityChangePwdBinding;
import binding.ActivityComplaintBinding;
import binding.ActivityComplaint2Binding;
import binding.ActivityComplaintDetailBinding;
import binding.ActivityComplaintHistoryBinding;
import binding.ActivityEvaluationBinding;
import binding.ActivityJobDetailBinding;
import binding.ActivityMainInfoBinding;
import binding.ActivityPhotoApplyBinding;
import binding.ActivityPhotoEmptyBinding;
import binding.ActivityPhotoPreviewBinding;
import binding.ActivityPhotoUploadBinding;
import binding.ActivityRegistrationBinding;
import binding.ActivitySettingBinding;
import binding.ActivityTerminateBinding;
import binding.ActivityVideoDetailBinding;
import binding.ActivityVideoListBinding;
import binding.ActivityXqhzBinding;
import binding.CompainesItemBinding;
import binding.FragmentCompaniesBinding;
import binding.FragmentCompanyBinding;
import binding.FragmentConfirmPhotoBinding;
import binding.FragmentEmploymentJobListBinding;
import binding.FragmentGkQuestionBinding;
import binding.FragmentGkquestionDetailBinding;
import binding.FragmentInfoBinding;
import binding.FragmentInfo2Binding;
import binding.FragmentInfo3Binding;
import binding.FragmentInfoCopyBinding;
import binding.FragmentInsuranceBuyBinding;
import binding.FragmentInsuranceKnowBinding;
import binding.FragmentJobBinding;
import binding.FragmentJobListBinding;
import binding.FragmentListBinding;
import binding.FragmentLogin2Binding;
import binding.FragmentMainInfoBinding;
import binding.FragmentMelnoVioDetailBinding;
import binding.FragmentRecordBinding;
import binding.FragmentRecordConfirmBinding;
import binding.FragmentRecordDetailBinding;
import binding.RecordDetailBinding;
import binding.FragmentRecordSignBinding;
import binding.FragmentRefundBinding;
import binding.FragmentRegister2Binding;
import binding.FragmentReportBinding;
import binding.FragmentReportDetailBinding;
import binding.FragmentReportHistoryBinding;
import binding.FragmentReportSubmitBinding;
import binding.FragmentSelfEvaluateBinding;
import binding.FragmentSignInBinding;
import binding.FragmentSigninListBinding;
import binding.Home2FragmentBinding;
import binding.BannerPageBinding;
import binding.InsuranceItemBinding2;
import binding.InsuranceItem2Binding;
import binding.InsuranceItemEmptyBinding;
import binding.ItemVideoListBinding;
import binding.ItemAdvertiseBinding;
import binding.ItemComplaintBinding;
import binding.ItemHome3Binding;
import binding.ItemHome4Binding;
import binding.ItemHomeCompanyImageBinding;
import binding.ItemHomeVideoXltsItemBinding;
import binding.ItemJobDetailBinding;
import binding.ItemMsgBinding;
import binding.ItemXqListBinding;
import binding.JobDetailItemBinding;
import binding.LayoutTitleBinding;
import binding.LeaveListItemBinding;
import binding.MineFragmentBinding;
import binding.RandomListItemBinding;
import binding.RecordDetailEvaluateBinding;
import binding.RecordEvaluate2Binding;
import binding.RecordEvaluate3Binding;
import binding.RecordItemHistoryBinding;
import binding.RecordKnowDetailItemBinding;
import binding.RecordKnowItemBinding;
import binding.SignItemCommonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here reads from three static tables that list the same 79 layouts:
 * resourceToLocalId, the cases in the two group methods, and InnerLayoutIdLookup. They must agree.
 * Adding a layout means giving it a new local id here, adding a case to the group method chosen by
 * (id - 1) / 50, and adding its tag string as a key in InnerLayoutIdLookup. Leaving out any one of
 * these makes the layout return null or throw on a tag mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 79 is one slot per layout below. SparseIntArray.get returns 0 for a
   * key it does not hold, so local ids start at 1. A result of 0 therefore means the layout is not
   * handled by this mapper, and getDataBinder tests for a value greater than 0 before reading any
   * view.
   */
  public static final SparseIntArray resourceToLocalId = new SparseIntArray(79);

  static {
    // Local ids in this block run from 1 to 79 with no gaps and no repeats. The case labels in
    // getDataBinderGroup0 and getDataBinderGroup1 use the same numbers. Renumbering an entry here
    // without moving its case would build another layout's binding class or throw, because that
    // case's expected tag string would no longer match the view.
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_change_phone, 1);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_change_pwd, 2);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_complaint, 3);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_complaint2, 4);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_complaint_detail, 5);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_complaint_history, 6);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_evaluation, 7);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_job_detail, 8);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_main_info, 9);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_photo_apply, 10);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_photo_empty, 11);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_photo_preview, 12);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_photo_upload, 13);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_registration, 14);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_setting, 15);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_terminate, 16);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_video_detail, 17);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_video_list, 18);
    resourceToLocalId.put(com.garbefen.exam.R.layout.activity_xqhz, 19);
    resourceToLocalId.put(com.garbefen.exam.R.layout.compaines_item, 20);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_companies, 21);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_company, 22);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_confirm_photo, 23);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_employment_job_list, 24);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_gk_question, 25);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_gkquestion_detail, 26);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_info, 27);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_info2, 28);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_info3, 29);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_info_copy, 30);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_insurance_buy, 31);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_insurance_know, 32);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_job, 33);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_job_list, 34);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_list, 35);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_login2, 36);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_main_info, 37);
    // Local id 38 links this layout to case 38, which constructs FragmentMelnoVioDetailBinding.
    // The binding class name does not follow the layout name, so this number is the only link
    // between them.
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_opt_intro_detail, 38);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_record, 39);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_record_confirm, 40);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_record_detail, 41);
    // Local id 42 leads to case 42, which builds RecordDetailBinding for this layout. That class
    // name differs from the FragmentRecordDetailBinding used for fragment_record_detail at id 41.
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_record_detail2, 42);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_record_sign, 43);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_refund, 44);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_register2, 45);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_report, 46);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_report_detail, 47);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_report_history, 48);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_report_submit, 49);
    // Id 50 is the last one routed to getDataBinderGroup0: (50 - 1) / 50 = 0.
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_self_evaluate, 50);
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_sign_in, 51);
    // Id 51 is the first one routed to getDataBinderGroup1: (51 - 1) / 50 = 1.
    resourceToLocalId.put(com.garbefen.exam.R.layout.fragment_signin_list, 52);
    resourceToLocalId.put(com.garbefen.exam.R.layout.home2_fragment, 53);
    // Local id 54 leads to case 54, which constructs BannerPageBinding for home3_fragment rather
    // than a class named after the layout.
    resourceToLocalId.put(com.garbefen.exam.R.layout.home3_fragment, 54);
    // Id 55 builds InsuranceItemBinding2, while id 56 below builds InsuranceItem2Binding. The two
    // names differ only in where the 2 sits, so swapping these ids would build the wrong class for
    // each layout.
    resourceToLocalId.put(com.garbefen.exam.R.layout.insurance_item, 55);
    resourceToLocalId.put(com.garbefen.exam.R.layout.insurance_item2, 56);
    resourceToLocalId.put(com.garbefen.exam.R.layout.insurance_item_empty, 57);
    // The double underscore in item__video_list is part of the resource name. The tag string
    // checked in case 58 and the key in InnerLayoutIdLookup must keep it exactly as written.
    resourceToLocalId.put(com.garbefen.exam.R.layout.item__video_list, 58);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_advertise, 59);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_complaint, 60);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_home3, 61);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_home4, 62);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_home_company_image, 63);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_home_video_xlts_item, 64);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_job_detail, 65);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_msg, 66);
    resourceToLocalId.put(com.garbefen.exam.R.layout.item_xq_list, 67);
    resourceToLocalId.put(com.garbefen.exam.R.layout.job_detail_item, 68);
    resourceToLocalId.put(com.garbefen.exam.R.layout.layout_title, 69);
    resourceToLocalId.put(com.garbefen.exam.R.layout.leave_list_item, 70);
    resourceToLocalId.put(com.garbefen.exam.R.layout.mine_fragment, 71);
    resourceToLocalId.put(com.garbefen.exam.R.layout.random_list_item, 72);
    resourceToLocalId.put(com.garbefen.exam.R.layout.record_detail_evaluate, 73);
    resourceToLocalId.put(com.garbefen.exam.R.layout.record_evaluate2, 74);
    resourceToLocalId.put(com.garbefen.exam.R.layout.record_evaluate3, 75);
    resourceToLocalId.put(com.garbefen.exam.R.layout.record_item_history, 76);
    resourceToLocalId.put(com.garbefen.exam.R.layout.record_know_detail_item, 77);
    resourceToLocalId.put(com.garbefen.exam.R.layout.record_know_item, 78);
    // This is entry 79, the last one, which matches the initial capacity given to the array.
    resourceToLocalId.put(com.garbefen.exam.R.layout.sign_item_common, 79);
  }

  /**
   * Covers local ids 1 to 50. Each case compares its expected tag string with the view's tag by
   * calling equals on the string literal, so a tag of another type or another text never matches.
   * On a match it constructs the binding from the component and the view. On a mismatch it throws
   * IllegalArgumentException naming the layout and the tag it received. An id with no case falls
   * through to null. The method is public, so a caller may pass any id directly, but getDataBinder
   * only sends ids 1 to 50 here.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // Worked example: a root view tagged "layout/activity_change_phone_0" yields an
        // ActivityChangePhoneBinding. A view tagged "layout/activity_change_pwd_0" that reaches
        // this case throws instead, because each case accepts only its own tag. The same literal
        // is the key for this layout in InnerLayoutIdLookup.
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBinding(component, view);
        }
        // The tag is joined into the message with string concatenation. When this method is called
        // from getDataBinder, the tag has already been checked to be non-null.
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_complaint2_0".equals(tag)) {
          return new ActivityComplaint2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint2 is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_complaint_detail_0".equals(tag)) {
          return new ActivityComplaintDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_complaint_history_0".equals(tag)) {
          return new ActivityComplaintHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_history is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_evaluation_0".equals(tag)) {
          return new ActivityEvaluationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_job_detail_0".equals(tag)) {
          return new ActivityJobDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_main_info_0".equals(tag)) {
          return new ActivityMainInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_info is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_photo_apply_0".equals(tag)) {
          return new ActivityPhotoApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_apply is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_photo_empty_0".equals(tag)) {
          return new ActivityPhotoEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_empty is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_photo_preview_0".equals(tag)) {
          return new ActivityPhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_photo_upload_0".equals(tag)) {
          return new ActivityPhotoUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_upload is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_terminate_0".equals(tag)) {
          return new ActivityTerminateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminate is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_xqhz_0".equals(tag)) {
          return new ActivityXqhzBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xqhz is invalid. Received: " + tag);
      }
      case  20: {
        // The tag literal follows the resource name compaines_item exactly, and it must stay
        // identical to that layout's key in InnerLayoutIdLookup.
        if ("layout/compaines_item_0".equals(tag)) {
          return new CompainesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for compaines_item is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_companies_0".equals(tag)) {
          return new FragmentCompaniesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_companies is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_company_0".equals(tag)) {
          return new FragmentCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_confirm_photo_0".equals(tag)) {
          return new FragmentConfirmPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_photo is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_employment_job_list_0".equals(tag)) {
          return new FragmentEmploymentJobListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employment_job_list is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_gk_question_0".equals(tag)) {
          return new FragmentGkQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gk_question is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_gkquestion_detail_0".equals(tag)) {
          return new FragmentGkquestionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gkquestion_detail is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_info2_0".equals(tag)) {
          return new FragmentInfo2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info2 is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_info3_0".equals(tag)) {
          return new FragmentInfo3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info3 is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_info_copy_0".equals(tag)) {
          return new FragmentInfoCopyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_copy is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_insurance_buy_0".equals(tag)) {
          return new FragmentInsuranceBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_buy is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_insurance_know_0".equals(tag)) {
          return new FragmentInsuranceKnowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_know is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_job_0".equals(tag)) {
          return new FragmentJobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_job_list_0".equals(tag)) {
          return new FragmentJobListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_list is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_login2_0".equals(tag)) {
          return new FragmentLogin2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login2 is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_main_info_0".equals(tag)) {
          return new FragmentMainInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_info is invalid. Received: " + tag);
      }
      case  38: {
        // The tag and the error message use the layout name fragment_opt_intro_detail, but the
        // object built is a FragmentMelnoVioDetailBinding, as the mapping at local id 38 requires.
        if ("layout/fragment_opt_intro_detail_0".equals(tag)) {
          return new FragmentMelnoVioDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opt_intro_detail is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_record_confirm_0".equals(tag)) {
          return new FragmentRecordConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_confirm is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_record_detail_0".equals(tag)) {
          return new FragmentRecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_detail is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_record_detail2_0".equals(tag)) {
          // For the fragment_record_detail2 tag this case builds RecordDetailBinding. Case 41
          // builds FragmentRecordDetailBinding for the fragment_record_detail tag. Keep the two
          // distinct when editing.
          return new RecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_detail2 is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_record_sign_0".equals(tag)) {
          return new FragmentRecordSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_sign is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_refund_0".equals(tag)) {
          return new FragmentRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_register2_0".equals(tag)) {
          return new FragmentRegister2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register2 is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_report_detail_0".equals(tag)) {
          return new FragmentReportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_report_history_0".equals(tag)) {
          return new FragmentReportHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_history is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_report_submit_0".equals(tag)) {
          return new FragmentReportSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_submit is invalid. Received: " + tag);
      }
      case  50: {
        // Case 50 is the last case in this method. Any id added after 79 must go into a group
        // method that matches the (id - 1) / 50 routing in getDataBinder.
        if ("layout/fragment_self_evaluate_0".equals(tag)) {
          return new FragmentSelfEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_evaluate is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case, for example 0 or 51. getDataBinder's group test
    // sends 51 and above to getDataBinderGroup1, so it never reaches this line with a mapped id.
    return null;
  }

  /**
   * Covers local ids 51 to 79 with the same steps as getDataBinderGroup0: it compares the tag
   * literal, constructs the binding on a match, and throws IllegalArgumentException on a mismatch.
   * Ids with no case here, such as 1 to 50 or 80 and above, return null.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_signin_list_0".equals(tag)) {
          return new FragmentSigninListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_list is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/home2_fragment_0".equals(tag)) {
          return new Home2FragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home2_fragment is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/home3_fragment_0".equals(tag)) {
          // Case 54 matches the home3_fragment tag and returns a BannerPageBinding. The class name
          // differs from the layout name, and this line is where the pairing is kept.
          return new BannerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home3_fragment is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/insurance_item_0".equals(tag)) {
          // The insurance_item tag produces InsuranceItemBinding2, while case 56 below produces
          // InsuranceItem2Binding for insurance_item2. The similar names make these two cases easy
          // to swap by mistake.
          return new InsuranceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/insurance_item2_0".equals(tag)) {
          return new InsuranceItem2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_item2 is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/insurance_item_empty_0".equals(tag)) {
          return new InsuranceItemEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_item_empty is invalid. Received: " + tag);
      }
      case  58: {
        // The expected tag keeps the double underscore of item__video_list. A view tagged with a
        // single underscore would throw here.
        if ("layout/item__video_list_0".equals(tag)) {
          return new ItemVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item__video_list is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_advertise_0".equals(tag)) {
          return new ItemAdvertiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advertise is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/item_complaint_0".equals(tag)) {
          return new ItemComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/item_home3_0".equals(tag)) {
          return new ItemHome3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home3 is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/item_home4_0".equals(tag)) {
          return new ItemHome4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home4 is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/item_home_company_image_0".equals(tag)) {
          return new ItemHomeCompanyImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_company_image is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/item_home_video_xlts_item_0".equals(tag)) {
          return new ItemHomeVideoXltsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_xlts_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/item_job_detail_0".equals(tag)) {
          return new ItemJobDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_detail is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/item_xq_list_0".equals(tag)) {
          return new ItemXqListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xq_list is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/job_detail_item_0".equals(tag)) {
          return new JobDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for job_detail_item is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/leave_list_item_0".equals(tag)) {
          return new LeaveListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_list_item is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/random_list_item_0".equals(tag)) {
          return new RandomListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for random_list_item is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/record_detail_evaluate_0".equals(tag)) {
          return new RecordDetailEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for record_detail_evaluate is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/record_evaluate2_0".equals(tag)) {
          return new RecordEvaluate2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for record_evaluate2 is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/record_evaluate3_0".equals(tag)) {
          return new RecordEvaluate3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for record_evaluate3 is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/record_item_history_0".equals(tag)) {
          return new RecordItemHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for record_item_history is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/record_know_detail_item_0".equals(tag)) {
          return new RecordKnowDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for record_know_detail_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/record_know_item_0".equals(tag)) {
          return new RecordKnowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for record_know_item is invalid. Received: " + tag);
      }
      case  79: {
        // Case 79 is the highest local id in resourceToLocalId, so this is the last case
        // getDataBinder can route to.
        if ("layout/sign_item_common_0".equals(tag)) {
          return new SignItemCommonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_item_common is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 79 end here. From getDataBinder that cannot happen, because the table
    // holds only 1 to 79 and the group test sends 1 to 50 to the other method.
    return null;
  }

  /**
   * Resolves a single root view to its binding in three steps: it maps the layout resource id to a
   * local id, checks that the view has a tag, and routes to a group method. A layout missing from
   * the table returns null without reading the view at all. A known layout whose view has no tag
   * throws RuntimeException before any case runs. A tag that is present but wrong throws
   * IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId returns 0 from SparseIntArray.get, which fails the test below and leads
    // to the final return null.
    int localizedLayoutId = resourceToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views of foreign layouts
      // are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are dispatched in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // Worked examples: local id 37 gives (37 - 1) / 50 = 0 and goes to getDataBinderGroup0, and
      // id 79 gives 78 / 50 = 1 and goes to getDataBinderGroup1. Subtracting 1 keeps id 50 in
      // group 0 instead of giving 50 / 50 = 1. A local id of 101 or more would give group 2, match
      // neither test, and return null.
      if (group == 0) {
        return getDataBinderGroup0(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return getDataBinderGroup1(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layouts this mapper does not know, and for a mapped id whose group has no
    // branch above.
    return null;
  }

  /**
   * Overload for layouts given as an array of root views. A null or empty array returns null at
   * once. For a mapped layout it reads the tag of the first view only and throws RuntimeException
   * if that tag is null. No binding is constructed in this method, so every path that does not
   * throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = resourceToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is read. Tags on any later views in the array are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. A null tag returns 0 before touching
   * the map. A string that is not a key also returns 0, the same "not found" value that
   * resourceToLocalId gives. Example: "layout/fragment_job_0" returns R.layout.fragment_job, while
   * "layout/fragment_job_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields a boxed Integer that is null for unknown keys. Testing it before returning
    // avoids a NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id using InnerBrLookup. SparseArray.get
   * returns null for an id it does not hold. For example, 6 gives "model" and 13 gives null, and
   * that null is passed on to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of two newly created mappers on every call: the androidx base adapters
   * mapper first, then the one from com.chad.library. The capacity of 2 matches the two additions,
   * so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids to their names, used only by convertBrIdToString in this file.
   * It holds ids 0 to 12 with no gaps, and the names are listed in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 13 equals the number of entries put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is paired with the name "_all", which sorts ahead of the letter names because the
      // underscore comes before lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "info");
      sKeys.put(4, "login");
      sKeys.put(5, "messageCode");
      sKeys.put(6, "model");
      sKeys.put(7, "password");
      sKeys.put(8, "register");
      sKeys.put(9, "status");
      sKeys.put(10, "tsState");
      sKeys.put(11, "username");
      // Id 12 is the highest entry, so any id of 13 or more makes convertBrIdToString return null.
      sKeys.put(12, "viewmodel");
    }
  }

  /**
   * Table from tag strings of the form "layout/<name>_0" to layout resource ids, read by
   * getLayoutId. Each key equals the literal that the matching case compares against the view tag.
   * So a tag passed to getLayoutId, then to getDataBinder with the id it returns, reaches a case
   * that accepts that same tag. Putting a duplicate key would silently replace the earlier value.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Asking for 79 gives a table of 128 buckets under HashMap's default 0.75 load factor. That
     * allows 96 entries before resizing, so all 79 fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      sKeys.put("layout/activity_change_phone_0", com.garbefen.exam.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_pwd_0", com.garbefen.exam.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_complaint_0", com.garbefen.exam.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint2_0", com.garbefen.exam.R.layout.activity_complaint2);
      sKeys.put("layout/activity_complaint_detail_0", com.garbefen.exam.R.layout.activity_complaint_detail);
      sKeys.put("layout/activity_complaint_history_0", com.garbefen.exam.R.layout.activity_complaint_history);
      sKeys.put("layout/activity_evaluation_0", com.garbefen.exam.R.layout.activity_evaluation);
      sKeys.put("layout/activity_job_detail_0", com.garbefen.exam.R.layout.activity_job_detail);
      sKeys.put("layout/activity_main_info_0", com.garbefen.exam.R.layout.activity_main_info);
      sKeys.put("layout/activity_photo_apply_0", com.garbefen.exam.R.layout.activity_photo_apply);
      sKeys.put("layout/activity_photo_empty_0", com.garbefen.exam.R.layout.activity_photo_empty);
      sKeys.put("layout/activity_photo_preview_0", com.garbefen.exam.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_photo_upload_0", com.garbefen.exam.R.layout.activity_photo_upload);
      sKeys.put("layout/activity_registration_0", com.garbefen.exam.R.layout.activity_registration);
      sKeys.put("layout/activity_setting_0", com.garbefen.exam.R.layout.activity_setting);
      sKeys.put("layout/activity_terminate_0", com.garbefen.exam.R.layout.activity_terminate);
      sKeys.put("layout/activity_video_detail_0", com.garbefen.exam.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_list_0", com.garbefen.exam.R.layout.activity_video_list);
      sKeys.put("layout/activity_xqhz_0", com.garbefen.exam.R.layout.activity_xqhz);
      sKeys.put("layout/compaines_item_0", com.garbefen.exam.R.layout.compaines_item);
      sKeys.put("layout/fragment_companies_0", com.garbefen.exam.R.layout.fragment_companies);
      sKeys.put("layout/fragment_company_0", com.garbefen.exam.R.layout.fragment_company);
      sKeys.put("layout/fragment_confirm_photo_0", com.garbefen.exam.R.layout.fragment_confirm_photo);
      sKeys.put("layout/fragment_employment_job_list_0", com.garbefen.exam.R.layout.fragment_employment_job_list);
      sKeys.put("layout/fragment_gk_question_0", com.garbefen.exam.R.layout.fragment_gk_question);
      sKeys.put("layout/fragment_gkquestion_detail_0", com.garbefen.exam.R.layout.fragment_gkquestion_detail);
      sKeys.put("layout/fragment_info_0", com.garbefen.exam.R.layout.fragment_info);
      sKeys.put("layout/fragment_info2_0", com.garbefen.exam.R.layout.fragment_info2);
      sKeys.put("layout/fragment_info3_0", com.garbefen.exam.R.layout.fragment_info3);
      sKeys.put("layout/fragment_info_copy_0", com.garbefen.exam.R.layout.fragment_info_copy);
      sKeys.put("layout/fragment_insurance_buy_0", com.garbefen.exam.R.layout.fragment_insurance_buy);
      sKeys.put("layout/fragment_insurance_know_0", com.garbefen.exam.R.layout.fragment_insurance_know);
      sKeys.put("layout/fragment_job_0", com.garbefen.exam.R.layout.fragment_job);
      sKeys.put("layout/fragment_job_list_0", com.garbefen.exam.R.layout.fragment_job_list);
      sKeys.put("layout/fragment_list_0", com.garbefen.exam.R.layout.fragment_list);
      sKeys.put("layout/fragment_login2_0", com.garbefen.exam.R.layout.fragment_login2);
      sKeys.put("layout/fragment_main_info_0", com.garbefen.exam.R.layout.fragment_main_info);
      // This key leads to R.layout.fragment_opt_intro_detail. Its binding class,
      // FragmentMelnoVioDetailBinding, is chosen by local id 38 rather than by this name.
      sKeys.put("layout/fragment_opt_intro_detail_0", com.garbefen.exam.R.layout.fragment_opt_intro_detail);
      sKeys.put("layout/fragment_record_0", com.garbefen.exam.R.layout.fragment_record);
      sKeys.put("layout/fragment_record_confirm_0", com.garbefen.exam.R.layout.fragment_record_confirm);
      sKeys.put("layout/fragment_record_detail_0", com.garbefen.exam.R.layout.fragment_record_detail);
      sKeys.put("layout/fragment_record_detail2_0", com.garbefen.exam.R.layout.fragment_record_detail2);
      sKeys.put("layout/fragment_record_sign_0", com.garbefen.exam.R.layout.fragment_record_sign);
      sKeys.put("layout/fragment_refund_0", com.garbefen.exam.R.layout.fragment_refund);
      sKeys.put("layout/fragment_register2_0", com.garbefen.exam.R.layout.fragment_register2);
      sKeys.put("layout/fragment_report_0", com.garbefen.exam.R.layout.fragment_report);
      sKeys.put("layout/fragment_report_detail_0", com.garbefen.exam.R.layout.fragment_report_detail);
      sKeys.put("layout/fragment_report_history_0", com.garbefen.exam.R.layout.fragment_report_history);
      sKeys.put("layout/fragment_report_submit_0", com.garbefen.exam.R.layout.fragment_report_submit);
      sKeys.put("layout/fragment_self_evaluate_0", com.garbefen.exam.R.layout.fragment_self_evaluate);
      // Keys from here down cover the layouts served by getDataBinderGroup1. The order of puts
      // does not affect lookups, because this is a hash map.
      sKeys.put("layout/fragment_sign_in_0", com.garbefen.exam.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_signin_list_0", com.garbefen.exam.R.layout.fragment_signin_list);
      sKeys.put("layout/home2_fragment_0", com.garbefen.exam.R.layout.home2_fragment);
      sKeys.put("layout/home3_fragment_0", com.garbefen.exam.R.layout.home3_fragment);
      sKeys.put("layout/insurance_item_0", com.garbefen.exam.R.layout.insurance_item);
      sKeys.put("layout/insurance_item2_0", com.garbefen.exam.R.layout.insurance_item2);
      sKeys.put("layout/insurance_item_empty_0", com.garbefen.exam.R.layout.insurance_item_empty);
      sKeys.put("layout/item__video_list_0", com.garbefen.exam.R.layout.item__video_list);
      sKeys.put("layout/item_advertise_0", com.garbefen.exam.R.layout.item_advertise);
      sKeys.put("layout/item_complaint_0", com.garbefen.exam.R.layout.item_complaint);
      sKeys.put("layout/item_home3_0", com.garbefen.exam.R.layout.item_home3);
      sKeys.put("layout/item_home4_0", com.garbefen.exam.R.layout.item_home4);
      sKeys.put("layout/item_home_company_image_0", com.garbefen.exam.R.layout.item_home_company_image);
      sKeys.put("layout/item_home_video_xlts_item_0", com.garbefen.exam.R.layout.item_home_video_xlts_item);
      sKeys.put("layout/item_job_detail_0", com.garbefen.exam.R.layout.item_job_detail);
      sKeys.put("layout/item_msg_0", com.garbefen.exam.R.layout.item_msg);
      sKeys.put("layout/item_xq_list_0", com.garbefen.exam.R.layout.item_xq_list);
      sKeys.put("layout/job_detail_item_0", com.garbefen.exam.R.layout.job_detail_item);
      sKeys.put("layout/layout_title_0", com.garbefen.exam.R.layout.layout_title);
      sKeys.put("layout/leave_list_item_0", com.garbefen.exam.R.layout.leave_list_item);
      sKeys.put("layout/mine_fragment_0", com.garbefen.exam.R.layout.mine_fragment);
      sKeys.put("layout/random_list_item_0", com.garbefen.exam.R.layout.random_list_item);
      sKeys.put("layout/record_detail_evaluate_0", com.garbefen.exam.R.layout.record_detail_evaluate);
      sKeys.put("layout/record_evaluate2_0", com.garbefen.exam.R.layout.record_evaluate2);
      sKeys.put("layout/record_evaluate3_0", com.garbefen.exam.R.layout.record_evaluate3);
      sKeys.put("layout/record_item_history_0", com.garbefen.exam.R.layout.record_item_history);
      sKeys.put("layout/record_know_detail_item_0", com.garbefen.exam.R.layout.record_know_detail_item);
      sKeys.put("layout/record_know_item_0", com.garbefen.exam.R.layout.record_know_item);
      // This is the 79th and last key, matching the number of layouts in resourceToLocalId.
      sKeys.put("layout/sign_item_common_0", com.garbefen.exam.R.layout.sign_item_common);
    }
  }
}

/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding subclass
 * for the app's layouts, and turns a root tag string back into a layout id. Data takes two steps.
 * The static layoutIds table maps a Layouts resource id to a private index from 1 to 142. A switch
 * on that index then compares the view's tag with the one "layout/<name>_0" string that layout
 * accepts, and builds the binding or throws. getLayoutId answers the reverse question through the
 * LayoutTagLookup map, and collectDependencies hands the data binding runtime the base adapters
 * mapper to load as well. Both tables are filled once during class initialization, and nothing in
 * this class writes to them afterwards.
 */
package com.melrinia.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityConfirmCloudKeyBinding;
import com.melrinia.mobile.databinding.ActivityContractorViewBinding;
import com.melrinia.mobile.databinding.ActivityCreateLetterBinding;
import com.melrinia.mobile.databinding.ActivityDetailsImageVskBinding;
import com.melrinia.mobile.databinding.ActivityLetterViewBinding;
import com.melrinia.mobile.databinding.ActivityLoginBinding;
import com.melrinia.mobile.databinding.ActivityOperationDetailBinding;
import com.melrinia.mobile.databinding.ActivityOrganizationInfoBinding;
import com.melrinia.mobile.databinding.ActivityOtpBinding;
import com.melrinia.mobile.databinding.ActivityPinConfirmBinding;
import com.melrinia.mobile.databinding.ActivityPinEnterBinding;
import com.melrinia.mobile.databinding.ActivityPinResetBinding;
import app.ui.binding.ActivityPinSetBinding;
import com.melrinia.mobile.databinding.ActivityTaxOfficeBinding;
import com.melrinia.mobile.databinding.CommonHcsEditBinding;
import com.melrinia.mobile.databinding.CommonQrCodeViewBinding;
import app.ui.binding.SpannableTextBinding;
import com.melrinia.mobile.databinding.ComponentChatQuoteEditBinding;
import com.melrinia.mobile.databinding.ComponentChatQuoteReplyBinding;
import com.melrinia.mobile.databinding.ComponentDocumentViewButtonsBinding;
import com.melrinia.mobile.databinding.ComponentEditFieldViewBinding;
import com.melrinia.mobile.databinding.ComponentNdsButtonsGroupBinding;
import com.melrinia.mobile.databinding.ComponentSingleLineNdsButtonsGroupBinding;
import com.melrinia.mobile.databinding.ComponentThirdPartyBinding;
import com.melrinia.mobile.databinding.ConstructorAccountRequisitesRussiaViewBinding;
import com.melrinia.mobile.databinding.ConstructorAccountRequisitesSwiftViewBinding;
import com.melrinia.mobile.databinding.ConstructorAttachmentsViewBinding;
import com.melrinia.mobile.databinding.ConstructorBankRequisitesSwiftViewBinding;
import com.melrinia.mobile.databinding.ConstructorCheckboxBinding;
import com.melrinia.mobile.databinding.ConstructorClientAccountViewBinding;
import com.melrinia.mobile.databinding.ConstructorDateEnterBinding;
import com.melrinia.mobile.databinding.ConstructorEditTextBinding;
import com.melrinia.mobile.databinding.ConstructorEditTextMultilineBinding;
import com.melrinia.mobile.databinding.ConstructorGlobalTextViewBinding;
import com.melrinia.mobile.databinding.ConstructorPhoneNumberViewBinding;
import com.melrinia.mobile.databinding.ConstructorRadioButtonTextBinding;
import com.melrinia.mobile.databinding.ConstructorRequiredFieldsBinding;
import com.melrinia.mobile.databinding.ConstructorRootViewBinding;
import com.melrinia.mobile.databinding.ConstructorRowTextViewBinding;
import com.melrinia.mobile.databinding.ConstructorSelectTextBinding;
import com.melrinia.mobile.databinding.ConstructorSeparatorViewBinding;
import com.melrinia.mobile.databinding.ConstructorStaticTextViewBinding;
import com.melrinia.mobile.databinding.ContentCurrencyConversionSumBinding;
import com.melrinia.mobile.databinding.ContentPaymentSumBinding;
import app.ui.binding.CopyFieldBinding;
import com.melrinia.mobile.databinding.CustomBadgeActionItemBinding;
import com.melrinia.mobile.databinding.DialogBottomSheetBrandBookTextInputsBinding;
import com.melrinia.mobile.databinding.DialogBottomSheetCreditInfoBinding;
import com.melrinia.mobile.databinding.DialogBottomSheetCurrencyControlContractBinding;
import com.melrinia.mobile.databinding.DialogOnlineConversionSignInfoBinding;
import com.melrinia.mobile.databinding.DialogPaymentTypeChooserBinding;
import com.melrinia.mobile.databinding.FragmentBankContactBinding;
import app.ui.binding.FragmentBudgetWizardBudgetDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentBudgetWizardPaymentDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentBudgetWizardRcptAccountStepBinding;
import com.melrinia.mobile.databinding.FragmentBudgetWizardRcptDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBinding;
import app.ui.binding.FragmentCashRequestWizardRequisitesStepBinding;
import com.melrinia.mobile.databinding.FragmentCashRequsetViewBinding;
import com.melrinia.mobile.databinding.FragmentChangeEsPasswordStepBinding;
import com.melrinia.mobile.databinding.FragmentCommonWizardAdditionalServicesStepBinding;
import com.melrinia.mobile.databinding.FragmentComplainNotificationBinding;
import app.ui.binding.FragmentContractorAccountBinding;
import app.ui.binding.DocumentFormBinding;
import app.ui.binding.FragmentCorporateCardInfoBinding;
import com.melrinia.mobile.databinding.FragmentCorporateCardWizardBlockStepBinding;
import com.melrinia.mobile.databinding.FragmentCreateEsKeyDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentCreatePaymentLinkStepBinding;
import app.ui.binding.FragmentCreditInfoBinding;
import com.melrinia.mobile.databinding.FragmentCreditRepaymentViewBinding;
import com.melrinia.mobile.databinding.FragmentCreditTrancheViewBinding;
import com.melrinia.mobile.databinding.FragmentCurrencyConversionViewBinding;
import com.melrinia.mobile.databinding.FragmentCurrencyPaymentViewBinding;
import app.ui.binding.FragmentCustomsWizardBudgetDetailsStepBinding;
import app.ui.binding.FragmentCustomsWizardCustomsDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentCustomsWizardPaymentDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentEmployeeSalaryBinding;
import com.melrinia.mobile.databinding.FragmentEmployeeSalaryEditBinding;
import com.melrinia.mobile.databinding.FragmentInvestmentInfoBinding;
import app.ui.binding.FragmentMerchantInfoBinding;
import com.melrinia.mobile.databinding.FragmentOnlineCurConvertWithoutRateBinding;
import app.ui.binding.FragmentOnlineCurrencyConversionStepBinding;
import com.melrinia.mobile.databinding.FragmentOperationViewBinding;
import app.ui.binding.PaymentDocumentBinding;
import com.melrinia.mobile.databinding.FragmentPrivatePersonSbpTransferViewBinding;
import com.melrinia.mobile.databinding.FragmentPrivatePersonSbpWizardStepBinding;
import com.melrinia.mobile.databinding.FragmentPrivatePersonWizardPaymentDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentPrivatePersonWizardRcptAccountStepBinding;
import com.melrinia.mobile.databinding.FragmentPrivatePersonWizardRcptDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentProductsBinding;
import com.melrinia.mobile.databinding.FragmentRecipientWizardHcsDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentRecipientWizardPaymentDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentRecipientWizardRcptDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentRequisitesBinding;
import com.melrinia.mobile.databinding.FragmentSbpB2bOperationViewBinding;
import com.melrinia.mobile.databinding.FragmentSbpB2bPaymentLinkViewBinding;
import com.melrinia.mobile.databinding.FragmentSbpB2bTransferViewBinding;
import app.ui.binding.DocumentPaymentBinding;
import com.melrinia.mobile.databinding.FragmentSbpClientWizardCreateClientStepBinding;
import com.melrinia.mobile.databinding.FragmentSbpCreateB2bTransferBinding;
import app.ui.binding.DocumentPaymentBinding3;
import com.melrinia.mobile.databinding.FragmentSbpQrWizardCreateQrStepBinding;
import com.melrinia.mobile.databinding.FragmentSbpRefundBinding;
import com.melrinia.mobile.databinding.FragmentSbpRefundViewBinding;
import com.melrinia.mobile.databinding.FragmentSbpWaitForPaymentBinding;
import com.melrinia.mobile.databinding.FragmentSearchBinding;
import com.melrinia.mobile.databinding.FragmentSelfTransferViewBinding;
import com.melrinia.mobile.databinding.FragmentSelfWizardMySelfStepBinding;
import com.melrinia.mobile.databinding.FragmentSmsDocumentConfirmBinding;
import com.melrinia.mobile.databinding.FragmentTaxWizardBudgetDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentTaxWizardPaymentDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentTaxWizardRcptAccountStepBinding;
import com.melrinia.mobile.databinding.FragmentTaxWizardRcptDetailsStepBinding;
import com.melrinia.mobile.databinding.FragmentVskDocumentConfirmBinding;
import com.melrinia.mobile.databinding.GeneralLogoHeaderBinding;
import app.ui.binding.IndicatorBinding;
import com.melrinia.mobile.databinding.InvestmentInfoTooltypeItemBinding;
import com.melrinia.mobile.databinding.ItemCashRequestDestinationBinding;
import com.melrinia.mobile.databinding.ItemIndicatorContractorPopupWindowBinding;
import com.melrinia.mobile.databinding.ItemMessageFileReceivedBinding;
import com.melrinia.mobile.databinding.ItemMessageFileSentBinding;
import com.melrinia.mobile.databinding.ItemMessageImageReceivedBinding;
import app.ui.binding.CardItemBinding;
import com.melrinia.mobile.databinding.ItemMessageInfoBinding;
import com.melrinia.mobile.databinding.ItemMessageReceivedBinding;
import com.melrinia.mobile.databinding.ItemMessageSendBinding;
import com.melrinia.mobile.databinding.ItemNotificationConfirmBinding;
import com.melrinia.mobile.databinding.ItemNotificationDateBinding;
import com.melrinia.mobile.databinding.ItemNotificationImageBinding;
import com.melrinia.mobile.databinding.ItemProductChooseBinding;
import com.melrinia.mobile.databinding.ItemRecipientPopupWindowBinding;
import com.melrinia.mobile.databinding.ItemStdNotificationBinding;
import com.melrinia.mobile.databinding.ItemVskNotificationBinding;
import com.melrinia.mobile.databinding.PopupInfoFieldBinding;
import com.melrinia.mobile.databinding.PopupWindowListBinding;
import com.melrinia.mobile.databinding.RowCreditDoubleValueBinding;
import com.melrinia.mobile.databinding.RowDocumentDoubleValueBinding;
import app.ui.binding.CaptionBinding;
import com.melrinia.mobile.databinding.RowDocumentValuePopupBinding;
import com.melrinia.mobile.databinding.RowKeyValueBinding;
import com.melrinia.mobile.databinding.RowOrganizationInfoValueBinding;
import com.melrinia.mobile.databinding.ToolbarSearchLayoutBinding;

import app.resources.Layouts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, and every lookup reads only the two static tables. Any
 * instance therefore answers exactly like any other, and concurrent calls share nothing but those
 * tables, which are never written after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each LAYOUT_ constant is a private index that serves as a switch label, because case labels
     * must be compile-time constants. The values run from 1 to 142 without gaps, one per layout,
     * in the order of the layout names. None may be 0, because layoutIds.get answers 0 for an id
     * it does not hold, and getDataBinder reads 0 as a layout this mapper does not handle. The
     * constants are private, so renumbering them changes nothing outside this class, as long as
     * the puts and cases are renumbered with them.
     */
    private static final int LAYOUT_ACTIVITYCONFIRMCLOUDKEY = 1;
    private static final int LAYOUT_ACTIVITYCONTRACTORVIEW = 2;
    private static final int LAYOUT_ACTIVITYCREATELETTER = 3;
    private static final int LAYOUT_ACTIVITYDETAILSIMAGEVSK = 4;
    private static final int LAYOUT_ACTIVITYLETTERVIEW = 5;
    private static final int LAYOUT_ACTIVITYLOGIN = 6;
    private static final int LAYOUT_ACTIVITYOPERATIONDETAIL = 7;
    private static final int LAYOUT_ACTIVITYORGANIZATIONINFO = 8;
    private static final int LAYOUT_ACTIVITYOTP = 9;
    private static final int LAYOUT_ACTIVITYPINCONFIRM = 10;
    private static final int LAYOUT_ACTIVITYPINENTER = 11;
    private static final int LAYOUT_ACTIVITYPINRESET = 12;
    private static final int LAYOUT_ACTIVITYPINSET = 13;
    private static final int LAYOUT_ACTIVITYTAXOFFICE = 14;
    private static final int LAYOUT_COMMONHCSEDIT = 15;
    private static final int LAYOUT_COMMONQRCODEVIEW = 16;
    private static final int LAYOUT_COMPONENTACCOUNTFIELDVIEW = 17;
    private static final int LAYOUT_COMPONENTCHATQUOTEEDIT = 18;
    private static final int LAYOUT_COMPONENTCHATQUOTEREPLY = 19;
    private static final int LAYOUT_COMPONENTDOCUMENTVIEWBUTTONS = 20;
    private static final int LAYOUT_COMPONENTEDITFIELDVIEW = 21;
    private static final int LAYOUT_COMPONENTNDSBUTTONSGROUP = 22;
    private static final int LAYOUT_COMPONENTSINGLELINENDSBUTTONSGROUP = 23;
    private static final int LAYOUT_COMPONENTTHIRDPARTY = 24;
    /**
     * Indices 25 to 42 are the eighteen constructor_ layouts, and their puts and switch cases
     * appear together in this same order.
     */
    private static final int LAYOUT_CONSTRUCTORACCOUNTREQUISITESRUSSIAVIEW = 25;
    private static final int LAYOUT_CONSTRUCTORACCOUNTREQUISITESSWIFTVIEW = 26;
    private static final int LAYOUT_CONSTRUCTORATTACHMENTSVIEW = 27;
    private static final int LAYOUT_CONSTRUCTORBANKREQUISITESSWIFTVIEW = 28;
    private static final int LAYOUT_CONSTRUCTORCHECKBOX = 29;
    private static final int LAYOUT_CONSTRUCTORCLIENTACCOUNTVIEW = 30;
    private static final int LAYOUT_CONSTRUCTORDATEENTER = 31;
    private static final int LAYOUT_CONSTRUCTOREDITTEXT = 32;
    private static final int LAYOUT_CONSTRUCTOREDITTEXTMULTILINE = 33;
    private static final int LAYOUT_CONSTRUCTORGLOBALTEXTVIEW = 34;
    private static final int LAYOUT_CONSTRUCTORPHONENUMBERVIEW = 35;
    private static final int LAYOUT_CONSTRUCTORRADIOBUTTONTEXT = 36;
    private static final int LAYOUT_CONSTRUCTORREQUIREDFIELDS = 37;
    private static final int LAYOUT_CONSTRUCTORROOTVIEW = 38;
    private static final int LAYOUT_CONSTRUCTORROWTEXTVIEW = 39;
    private static final int LAYOUT_CONSTRUCTORSELECTTEXT = 40;
    private static final int LAYOUT_CONSTRUCTORSEPARATORVIEW = 41;
    private static final int LAYOUT_CONSTRUCTORSTATICTEXTVIEW = 42;
    private static final int LAYOUT_CONTENTCURRENCYCONVERSIONSUM = 43;
    private static final int LAYOUT_CONTENTPAYMENTSUM = 44;
    private static final int LAYOUT_COPYFIELD = 45;
    private static final int LAYOUT_CUSTOMBADGEACTIONITEM = 46;
    private static final int LAYOUT_DIALOGBOTTOMSHEETBRANDBOOKTEXTINPUTS = 47;
    private static final int LAYOUT_DIALOGBOTTOMSHEETCREDITINFO = 48;
    private static final int LAYOUT_DIALOGBOTTOMSHEETCURRENCYCONTROLCONTRACT = 49;
    private static final int LAYOUT_DIALOGONLINECONVERSIONSIGNINFO = 50;
    private static final int LAYOUT_DIALOGPAYMENTTYPECHOOSER = 51;
    /**
     * Indices 52 to 114 cover the 63 fragment_ layouts, the largest group here; the wizard step
     * layouts sit inside it grouped by wizard name.
     */
    private static final int LAYOUT_FRAGMENTBANKCONTACT = 52;
    private static final int LAYOUT_FRAGMENTBUDGETWIZARDBUDGETDETAILSSTEP = 53;
    private static final int LAYOUT_FRAGMENTBUDGETWIZARDPAYMENTDETAILSSTEP = 54;
    private static final int LAYOUT_FRAGMENTBUDGETWIZARDRCPTACCOUNTSTEP = 55;
    private static final int LAYOUT_FRAGMENTBUDGETWIZARDRCPTDETAILSSTEP = 56;
    private static final int LAYOUT_FRAGMENTCASHREQUESTWIZARDCLIENTSTEP = 57;
    private static final int LAYOUT_FRAGMENTCASHREQUESTWIZARDREQUISITESSTEP = 58;
    /**
     * The name fragment_cash_requset_view is spelled this way in Layouts, in both tag strings and
     * in the binding class name. Every one of those places must use the same spelling, or the tag
     * lookup and the switch will not meet.
     */
    private static final int LAYOUT_FRAGMENTCASHREQUSETVIEW = 59;
    private static final int LAYOUT_FRAGMENTCHANGEESPASSWORDSTEP = 60;
    private static final int LAYOUT_FRAGMENTCOMMONWIZARDADDITIONALSERVICESSTEP = 61;
    private static final int LAYOUT_FRAGMENTCOMPLAINNOTIFICATION = 62;
    private static final int LAYOUT_FRAGMENTCONTRACTORACCOUNT = 63;
    /**
     * Index 64 is fragment_corp_card_transaction_info, which sorts before
     * fragment_corporate_card_info at 65 because the underscore after "corp" orders before the
     * letter o.
     */
    private static final int LAYOUT_FRAGMENTCORPCARDTRANSACTIONINFO = 64;
    private static final int LAYOUT_FRAGMENTCORPORATECARDINFO = 65;
    private static final int LAYOUT_FRAGMENTCORPORATECARDWIZARDBLOCKSTEP = 66;
    private static final int LAYOUT_FRAGMENTCREATEESKEYDETAILSSTEP = 67;
    private static final int LAYOUT_FRAGMENTCREATEPAYMENTLINKSTEP = 68;
    private static final int LAYOUT_FRAGMENTCREDITINFO = 69;
    private static final int LAYOUT_FRAGMENTCREDITREPAYMENTVIEW = 70;
    private static final int LAYOUT_FRAGMENTCREDITTRANCHEVIEW = 71;
    private static final int LAYOUT_FRAGMENTCURRENCYCONVERSIONVIEW = 72;
    private static final int LAYOUT_FRAGMENTCURRENCYPAYMENTVIEW = 73;
    private static final int LAYOUT_FRAGMENTCUSTOMSWIZARDBUDGETDETAILSSTEP = 74;
    private static final int LAYOUT_FRAGMENTCUSTOMSWIZARDCUSTOMSDETAILSSTEP = 75;
    private static final int LAYOUT_FRAGMENTCUSTOMSWIZARDPAYMENTDETAILSSTEP = 76;
    private static final int LAYOUT_FRAGMENTEMPLOYEESALARY = 77;
    private static final int LAYOUT_FRAGMENTEMPLOYEESALARYEDIT = 78;
    private static final int LAYOUT_FRAGMENTINVESTMENTINFO = 79;
    private static final int LAYOUT_FRAGMENTMERCHANTINFO = 80;
    private static final int LAYOUT_FRAGMENTONLINECURCONVERTWITHOUTRATE = 81;
    private static final int LAYOUT_FRAGMENTONLINECURRENCYCONVERSIONSTEP = 82;
    private static final int LAYOUT_FRAGMENTOPERATIONVIEW = 83;
    private static final int LAYOUT_FRAGMENTPAYMENTVIEW = 84;
    private static final int LAYOUT_FRAGMENTPRIVATEPERSONSBPTRANSFERVIEW = 85;
    private static final int LAYOUT_FRAGMENTPRIVATEPERSONSBPWIZARDSTEP = 86;
    private static final int LAYOUT_FRAGMENTPRIVATEPERSONWIZARDPAYMENTDETAILSSTEP = 87;
    private static final int LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTACCOUNTSTEP = 88;
    private static final int LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTDETAILSSTEP = 89;
    private static final int LAYOUT_FRAGMENTPRODUCTS = 90;
    private static final int LAYOUT_FRAGMENTRECIPIENTWIZARDHCSDETAILSSTEP = 91;
    private static final int LAYOUT_FRAGMENTRECIPIENTWIZARDPAYMENTDETAILSSTEP = 92;
    private static final int LAYOUT_FRAGMENTRECIPIENTWIZARDRCPTDETAILSSTEP = 93;
    private static final int LAYOUT_FRAGMENTREQUISITES = 94;
    private static final int LAYOUT_FRAGMENTSBPB2BOPERATIONVIEW = 95;
    private static final int LAYOUT_FRAGMENTSBPB2BPAYMENTLINKVIEW = 96;
    private static final int LAYOUT_FRAGMENTSBPB2BTRANSFERVIEW = 97;
    private static final int LAYOUT_FRAGMENTSBPB2COPERATIONVIEW = 98;
    private static final int LAYOUT_FRAGMENTSBPCLIENTWIZARDCREATECLIENTSTEP = 99;
    private static final int LAYOUT_FRAGMENTSBPCREATEB2BTRANSFER = 100;
    private static final int LAYOUT_FRAGMENTSBPOPERATIONVIEW = 101;
    private static final int LAYOUT_FRAGMENTSBPQRWIZARDCREATEQRSTEP = 102;
    private static final int LAYOUT_FRAGMENTSBPREFUND = 103;
    private static final int LAYOUT_FRAGMENTSBPREFUNDVIEW = 104;
    private static final int LAYOUT_FRAGMENTSBPWAITFORPAYMENT = 105;
    private static final int LAYOUT_FRAGMENTSEARCH = 106;
    private static final int LAYOUT_FRAGMENTSELFTRANSFERVIEW = 107;
    private static final int LAYOUT_FRAGMENTSELFWIZARDMYSELFSTEP = 108;
    private static final int LAYOUT_FRAGMENTSMSDOCUMENTCONFIRM = 109;
    private static final int LAYOUT_FRAGMENTTAXWIZARDBUDGETDETAILSSTEP = 110;
    private static final int LAYOUT_FRAGMENTTAXWIZARDPAYMENTDETAILSSTEP = 111;
    private static final int LAYOUT_FRAGMENTTAXWIZARDRCPTACCOUNTSTEP = 112;
    private static final int LAYOUT_FRAGMENTTAXWIZARDRCPTDETAILSSTEP = 113;
    private static final int LAYOUT_FRAGMENTVSKDOCUMENTCONFIRM = 114;
    private static final int LAYOUT_GENERALLOGOHEADER = 115;
    private static final int LAYOUT_INDICATOR = 116;
    private static final int LAYOUT_INVESTMENTINFOTOOLTYPEITEM = 117;
    /**
     * Indices 118 to 133 are the sixteen item_ layouts: message rows, notification rows and popup
     * rows.
     */
    private static final int LAYOUT_ITEMCASHREQUESTDESTINATION = 118;
    private static final int LAYOUT_ITEMINDICATORCONTRACTORPOPUPWINDOW = 119;
    private static final int LAYOUT_ITEMMESSAGEFILERECEIVED = 120;
    private static final int LAYOUT_ITEMMESSAGEFILESENT = 121;
    private static final int LAYOUT_ITEMMESSAGEIMAGERECEIVED = 122;
    private static final int LAYOUT_ITEMMESSAGEIMAGESENT = 123;
    private static final int LAYOUT_ITEMMESSAGEINFO = 124;
    private static final int LAYOUT_ITEMMESSAGERECEIVED = 125;
    private static final int LAYOUT_ITEMMESSAGESEND = 126;
    private static final int LAYOUT_ITEMNOTIFICATIONCONFIRM = 127;
    private static final int LAYOUT_ITEMNOTIFICATIONDATE = 128;
    private static final int LAYOUT_ITEMNOTIFICATIONIMAGE = 129;
    private static final int LAYOUT_ITEMPRODUCTCHOOSE = 130;
    private static final int LAYOUT_ITEMRECIPIENTPOPUPWINDOW = 131;
    private static final int LAYOUT_ITEMSTDNOTIFICATION = 132;
    private static final int LAYOUT_ITEMVSKNOTIFICATION = 133;
    private static final int LAYOUT_POPUPINFOFIELD = 134;
    private static final int LAYOUT_POPUPWINDOWLIST = 135;
    /**
     * Indices 136 to 141 are the six row_ layouts. row_document_value at 138 comes before
     * row_document_value_popup at 139, because a name that is a prefix of a longer one sorts
     * first.
     */
    private static final int LAYOUT_ROWCREDITDOUBLEVALUE = 136;
    private static final int LAYOUT_ROWDOCUMENTDOUBLEVALUE = 137;
    private static final int LAYOUT_ROWDOCUMENTVALUE = 138;
    private static final int LAYOUT_ROWDOCUMENTVALUEPOPUP = 139;
    private static final int LAYOUT_ROWKEYVALUE = 140;
    private static final int LAYOUT_ROWORGANIZATIONINFOVALUE = 141;
    /**
     * 142 is both the highest index and the number of layouts, which is why the SparseIntArray and
     * the HashMap are each given a capacity of 142.
     */
    private static final int LAYOUT_TOOLBARSEARCHLAYOUT = 142;

    // Maps layout resource ids to the local indices used below.
    private static final SparseIntArray layoutIds = new SparseIntArray(142);

    static {
        // layoutIds is declared above this block, and static initializers run in source order, so
        // its array already exists when these puts run; putting the block above the field would be
        // an illegal forward reference. If two Layouts fields ever shared an id,
        // SparseIntArray.put would keep only the later index.
        layoutIds.put(Layouts.activity_confirm_cloud_key, LAYOUT_ACTIVITYCONFIRMCLOUDKEY);
        layoutIds.put(Layouts.activity_contractor_view, LAYOUT_ACTIVITYCONTRACTORVIEW);
        layoutIds.put(Layouts.activity_create_letter, LAYOUT_ACTIVITYCREATELETTER);
        layoutIds.put(Layouts.activity_details_image_vsk, LAYOUT_ACTIVITYDETAILSIMAGEVSK);
        layoutIds.put(Layouts.activity_letter_view, LAYOUT_ACTIVITYLETTERVIEW);
        layoutIds.put(Layouts.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(Layouts.activity_operation_detail, LAYOUT_ACTIVITYOPERATIONDETAIL);
        layoutIds.put(Layouts.activity_organization_info, LAYOUT_ACTIVITYORGANIZATIONINFO);
        layoutIds.put(Layouts.activity_otp, LAYOUT_ACTIVITYOTP);
        layoutIds.put(Layouts.activity_pin_confirm, LAYOUT_ACTIVITYPINCONFIRM);
        layoutIds.put(Layouts.activity_pin_enter, LAYOUT_ACTIVITYPINENTER);
        layoutIds.put(Layouts.activity_pin_reset, LAYOUT_ACTIVITYPINRESET);
        layoutIds.put(Layouts.activity_pin_set, LAYOUT_ACTIVITYPINSET);
        layoutIds.put(Layouts.activity_tax_office, LAYOUT_ACTIVITYTAXOFFICE);
        // The two common_ layouts take indices 15 and 16, between the activity_ and component_
        // groups, following name order.
        layoutIds.put(Layouts.common_hcs_edit, LAYOUT_COMMONHCSEDIT);
        layoutIds.put(Layouts.common_qr_code_view, LAYOUT_COMMONQRCODEVIEW);
        // Layouts.component_account_field_view gets index 17, but its switch case builds
        // SpannableTextBinding, so a search by layout name will not find the class that binds it.
        layoutIds.put(Layouts.component_account_field_view, LAYOUT_COMPONENTACCOUNTFIELDVIEW);
        layoutIds.put(Layouts.component_chat_quote_edit, LAYOUT_COMPONENTCHATQUOTEEDIT);
        layoutIds.put(Layouts.component_chat_quote_reply, LAYOUT_COMPONENTCHATQUOTEREPLY);
        layoutIds.put(Layouts.component_document_view_buttons, LAYOUT_COMPONENTDOCUMENTVIEWBUTTONS);
        layoutIds.put(Layouts.component_edit_field_view, LAYOUT_COMPONENTEDITFIELDVIEW);
        layoutIds.put(Layouts.component_nds_buttons_group, LAYOUT_COMPONENTNDSBUTTONSGROUP);
        layoutIds.put(Layouts.component_single_line_nds_buttons_group, LAYOUT_COMPONENTSINGLELINENDSBUTTONSGROUP);
        layoutIds.put(Layouts.component_third_party, LAYOUT_COMPONENTTHIRDPARTY);
        // The constructor_ entries start here at index 25; each stores the same constant that
        // labels its case below.
        layoutIds.put(Layouts.constructor_account_requisites_russia_view, LAYOUT_CONSTRUCTORACCOUNTREQUISITESRUSSIAVIEW);
        layoutIds.put(Layouts.constructor_account_requisites_swift_view, LAYOUT_CONSTRUCTORACCOUNTREQUISITESSWIFTVIEW);
        layoutIds.put(Layouts.constructor_attachments_view, LAYOUT_CONSTRUCTORATTACHMENTSVIEW);
        layoutIds.put(Layouts.constructor_bank_requisites_swift_view, LAYOUT_CONSTRUCTORBANKREQUISITESSWIFTVIEW);
        layoutIds.put(Layouts.constructor_checkbox, LAYOUT_CONSTRUCTORCHECKBOX);
        layoutIds.put(Layouts.constructor_client_account_view, LAYOUT_CONSTRUCTORCLIENTACCOUNTVIEW);
        layoutIds.put(Layouts.constructor_date_enter, LAYOUT_CONSTRUCTORDATEENTER);
        layoutIds.put(Layouts.constructor_edit_text, LAYOUT_CONSTRUCTOREDITTEXT);
        layoutIds.put(Layouts.constructor_edit_text_multiline, LAYOUT_CONSTRUCTOREDITTEXTMULTILINE);
        layoutIds.put(Layouts.constructor_global_text_view, LAYOUT_CONSTRUCTORGLOBALTEXTVIEW);
        layoutIds.put(Layouts.constructor_phone_number_view, LAYOUT_CONSTRUCTORPHONENUMBERVIEW);
        layoutIds.put(Layouts.constructor_radio_button_text, LAYOUT_CONSTRUCTORRADIOBUTTONTEXT);
        layoutIds.put(Layouts.constructor_required_fields, LAYOUT_CONSTRUCTORREQUIREDFIELDS);
        layoutIds.put(Layouts.constructor_root_view, LAYOUT_CONSTRUCTORROOTVIEW);
        layoutIds.put(Layouts.constructor_row_text_view, LAYOUT_CONSTRUCTORROWTEXTVIEW);
        layoutIds.put(Layouts.constructor_select_text, LAYOUT_CONSTRUCTORSELECTTEXT);
        layoutIds.put(Layouts.constructor_separator_view, LAYOUT_CONSTRUCTORSEPARATORVIEW);
        layoutIds.put(Layouts.constructor_static_text_view, LAYOUT_CONSTRUCTORSTATICTEXTVIEW);
        layoutIds.put(Layouts.content_currency_conversion_sum, LAYOUT_CONTENTCURRENCYCONVERSIONSUM);
        layoutIds.put(Layouts.content_payment_sum, LAYOUT_CONTENTPAYMENTSUM);
        // copy_field at index 45 is bound by CopyFieldBinding, which is imported from
        // app.ui.binding rather than from the databinding subpackage beside this class.
        layoutIds.put(Layouts.copy_field, LAYOUT_COPYFIELD);
        layoutIds.put(Layouts.custom_badge_action_item, LAYOUT_CUSTOMBADGEACTIONITEM);
        // The five dialog_ layouts take indices 47 to 51 and are bound by classes from the
        // databinding subpackage beside this class.
        layoutIds.put(Layouts.dialog_bottom_sheet_brand_book_text_inputs, LAYOUT_DIALOGBOTTOMSHEETBRANDBOOKTEXTINPUTS);
        layoutIds.put(Layouts.dialog_bottom_sheet_credit_info, LAYOUT_DIALOGBOTTOMSHEETCREDITINFO);
        layoutIds.put(Layouts.dialog_bottom_sheet_currency_control_contract, LAYOUT_DIALOGBOTTOMSHEETCURRENCYCONTROLCONTRACT);
        layoutIds.put(Layouts.dialog_online_conversion_sign_info, LAYOUT_DIALOGONLINECONVERSIONSIGNINFO);
        layoutIds.put(Layouts.dialog_payment_type_chooser, LAYOUT_DIALOGPAYMENTTYPECHOOSER);
        // Index 52 opens the fragment_ entries, which run through index 114 at
        // fragment_vsk_document_confirm.
        layoutIds.put(Layouts.fragment_bank_contact, LAYOUT_FRAGMENTBANKCONTACT);
        layoutIds.put(Layouts.fragment_budget_wizard_budget_details_step, LAYOUT_FRAGMENTBUDGETWIZARDBUDGETDETAILSSTEP);
        layoutIds.put(Layouts.fragment_budget_wizard_payment_details_step, LAYOUT_FRAGMENTBUDGETWIZARDPAYMENTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_budget_wizard_rcpt_account_step, LAYOUT_FRAGMENTBUDGETWIZARDRCPTACCOUNTSTEP);
        layoutIds.put(Layouts.fragment_budget_wizard_rcpt_details_step, LAYOUT_FRAGMENTBUDGETWIZARDRCPTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_cash_request_wizard_client_step, LAYOUT_FRAGMENTCASHREQUESTWIZARDCLIENTSTEP);
        layoutIds.put(Layouts.fragment_cash_request_wizard_requisites_step, LAYOUT_FRAGMENTCASHREQUESTWIZARDREQUISITESSTEP);
        layoutIds.put(Layouts.fragment_cash_requset_view, LAYOUT_FRAGMENTCASHREQUSETVIEW);
        layoutIds.put(Layouts.fragment_change_es_password_step, LAYOUT_FRAGMENTCHANGEESPASSWORDSTEP);
        layoutIds.put(Layouts.fragment_common_wizard_additional_services_step, LAYOUT_FRAGMENTCOMMONWIZARDADDITIONALSERVICESSTEP);
        layoutIds.put(Layouts.fragment_complain_notification, LAYOUT_FRAGMENTCOMPLAINNOTIFICATION);
        layoutIds.put(Layouts.fragment_contractor_account, LAYOUT_FRAGMENTCONTRACTORACCOUNT);
        // Index 64 for fragment_corp_card_transaction_info; its case builds DocumentFormBinding, a
        // class whose name does not follow the layout name.
        layoutIds.put(Layouts.fragment_corp_card_transaction_info, LAYOUT_FRAGMENTCORPCARDTRANSACTIONINFO);
        layoutIds.put(Layouts.fragment_corporate_card_info, LAYOUT_FRAGMENTCORPORATECARDINFO);
        layoutIds.put(Layouts.fragment_corporate_card_wizard_block_step, LAYOUT_FRAGMENTCORPORATECARDWIZARDBLOCKSTEP);
        layoutIds.put(Layouts.fragment_create_es_key_details_step, LAYOUT_FRAGMENTCREATEESKEYDETAILSSTEP);
        layoutIds.put(Layouts.fragment_create_payment_link_step, LAYOUT_FRAGMENTCREATEPAYMENTLINKSTEP);
        layoutIds.put(Layouts.fragment_credit_info, LAYOUT_FRAGMENTCREDITINFO);
        layoutIds.put(Layouts.fragment_credit_repayment_view, LAYOUT_FRAGMENTCREDITREPAYMENTVIEW);
        layoutIds.put(Layouts.fragment_credit_tranche_view, LAYOUT_FRAGMENTCREDITTRANCHEVIEW);
        layoutIds.put(Layouts.fragment_currency_conversion_view, LAYOUT_FRAGMENTCURRENCYCONVERSIONVIEW);
        layoutIds.put(Layouts.fragment_currency_payment_view, LAYOUT_FRAGMENTCURRENCYPAYMENTVIEW);
        layoutIds.put(Layouts.fragment_customs_wizard_budget_details_step, LAYOUT_FRAGMENTCUSTOMSWIZARDBUDGETDETAILSSTEP);
        layoutIds.put(Layouts.fragment_customs_wizard_customs_details_step, LAYOUT_FRAGMENTCUSTOMSWIZARDCUSTOMSDETAILSSTEP);
        layoutIds.put(Layouts.fragment_customs_wizard_payment_details_step, LAYOUT_FRAGMENTCUSTOMSWIZARDPAYMENTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_employee_salary, LAYOUT_FRAGMENTEMPLOYEESALARY);
        layoutIds.put(Layouts.fragment_employee_salary_edit, LAYOUT_FRAGMENTEMPLOYEESALARYEDIT);
        layoutIds.put(Layouts.fragment_investment_info, LAYOUT_FRAGMENTINVESTMENTINFO);
        layoutIds.put(Layouts.fragment_merchant_info, LAYOUT_FRAGMENTMERCHANTINFO);
        layoutIds.put(Layouts.fragment_online_cur_convert_without_rate, LAYOUT_FRAGMENTONLINECURCONVERTWITHOUTRATE);
        layoutIds.put(Layouts.fragment_online_currency_conversion_step, LAYOUT_FRAGMENTONLINECURRENCYCONVERSIONSTEP);
        layoutIds.put(Layouts.fragment_operation_view, LAYOUT_FRAGMENTOPERATIONVIEW);
        // Index 84 for fragment_payment_view; its case builds PaymentDocumentBinding from
        // app.ui.binding.
        layoutIds.put(Layouts.fragment_payment_view, LAYOUT_FRAGMENTPAYMENTVIEW);
        layoutIds.put(Layouts.fragment_private_person_sbp_transfer_view, LAYOUT_FRAGMENTPRIVATEPERSONSBPTRANSFERVIEW);
        layoutIds.put(Layouts.fragment_private_person_sbp_wizard_step, LAYOUT_FRAGMENTPRIVATEPERSONSBPWIZARDSTEP);
        layoutIds.put(Layouts.fragment_private_person_wizard_payment_details_step, LAYOUT_FRAGMENTPRIVATEPERSONWIZARDPAYMENTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_private_person_wizard_rcpt_account_step, LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTACCOUNTSTEP);
        layoutIds.put(Layouts.fragment_private_person_wizard_rcpt_details_step, LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
        layoutIds.put(Layouts.fragment_recipient_wizard_hcs_details_step, LAYOUT_FRAGMENTRECIPIENTWIZARDHCSDETAILSSTEP);
        layoutIds.put(Layouts.fragment_recipient_wizard_payment_details_step, LAYOUT_FRAGMENTRECIPIENTWIZARDPAYMENTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_recipient_wizard_rcpt_details_step, LAYOUT_FRAGMENTRECIPIENTWIZARDRCPTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_requisites, LAYOUT_FRAGMENTREQUISITES);
        layoutIds.put(Layouts.fragment_sbp_b2b_operation_view, LAYOUT_FRAGMENTSBPB2BOPERATIONVIEW);
        layoutIds.put(Layouts.fragment_sbp_b2b_payment_link_view, LAYOUT_FRAGMENTSBPB2BPAYMENTLINKVIEW);
        layoutIds.put(Layouts.fragment_sbp_b2b_transfer_view, LAYOUT_FRAGMENTSBPB2BTRANSFERVIEW);
        // Index 98 for fragment_sbp_b2c_operation_view; its case builds DocumentPaymentBinding,
        // whose name does not follow the layout name.
        layoutIds.put(Layouts.fragment_sbp_b2c_operation_view, LAYOUT_FRAGMENTSBPB2COPERATIONVIEW);
        layoutIds.put(Layouts.fragment_sbp_client_wizard_create_client_step, LAYOUT_FRAGMENTSBPCLIENTWIZARDCREATECLIENTSTEP);
        layoutIds.put(Layouts.fragment_sbp_create_b2b_transfer, LAYOUT_FRAGMENTSBPCREATEB2BTRANSFER);
        // Index 101 for fragment_sbp_operation_view; its case builds DocumentPaymentBinding3, a
        // different class from the one used for index 98.
        layoutIds.put(Layouts.fragment_sbp_operation_view, LAYOUT_FRAGMENTSBPOPERATIONVIEW);
        layoutIds.put(Layouts.fragment_sbp_qr_wizard_create_qr_step, LAYOUT_FRAGMENTSBPQRWIZARDCREATEQRSTEP);
        layoutIds.put(Layouts.fragment_sbp_refund, LAYOUT_FRAGMENTSBPREFUND);
        layoutIds.put(Layouts.fragment_sbp_refund_view, LAYOUT_FRAGMENTSBPREFUNDVIEW);
        layoutIds.put(Layouts.fragment_sbp_wait_for_payment, LAYOUT_FRAGMENTSBPWAITFORPAYMENT);
        layoutIds.put(Layouts.fragment_search, LAYOUT_FRAGMENTSEARCH);
        layoutIds.put(Layouts.fragment_self_transfer_view, LAYOUT_FRAGMENTSELFTRANSFERVIEW);
        layoutIds.put(Layouts.fragment_self_wizard_my_self_step, LAYOUT_FRAGMENTSELFWIZARDMYSELFSTEP);
        layoutIds.put(Layouts.fragment_sms_document_confirm, LAYOUT_FRAGMENTSMSDOCUMENTCONFIRM);
        layoutIds.put(Layouts.fragment_tax_wizard_budget_details_step, LAYOUT_FRAGMENTTAXWIZARDBUDGETDETAILSSTEP);
        layoutIds.put(Layouts.fragment_tax_wizard_payment_details_step, LAYOUT_FRAGMENTTAXWIZARDPAYMENTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_tax_wizard_rcpt_account_step, LAYOUT_FRAGMENTTAXWIZARDRCPTACCOUNTSTEP);
        layoutIds.put(Layouts.fragment_tax_wizard_rcpt_details_step, LAYOUT_FRAGMENTTAXWIZARDRCPTDETAILSSTEP);
        layoutIds.put(Layouts.fragment_vsk_document_confirm, LAYOUT_FRAGMENTVSKDOCUMENTCONFIRM);
        layoutIds.put(Layouts.general_logo_header, LAYOUT_GENERALLOGOHEADER);
        layoutIds.put(Layouts.indicator, LAYOUT_INDICATOR);
        layoutIds.put(Layouts.investment_info_tooltype_item, LAYOUT_INVESTMENTINFOTOOLTYPEITEM);
        layoutIds.put(Layouts.item_cash_request_destination, LAYOUT_ITEMCASHREQUESTDESTINATION);
        layoutIds.put(Layouts.item_indicator_contractor_popup_window, LAYOUT_ITEMINDICATORCONTRACTORPOPUPWINDOW);
        layoutIds.put(Layouts.item_message_file_received, LAYOUT_ITEMMESSAGEFILERECEIVED);
        layoutIds.put(Layouts.item_message_file_sent, LAYOUT_ITEMMESSAGEFILESENT);
        layoutIds.put(Layouts.item_message_image_received, LAYOUT_ITEMMESSAGEIMAGERECEIVED);
        // Index 123 for item_message_image_sent; its case builds CardItemBinding, while its
        // neighbour item_message_image_received at 122 uses a class named after its layout.
        layoutIds.put(Layouts.item_message_image_sent, LAYOUT_ITEMMESSAGEIMAGESENT);
        layoutIds.put(Layouts.item_message_info, LAYOUT_ITEMMESSAGEINFO);
        layoutIds.put(Layouts.item_message_received, LAYOUT_ITEMMESSAGERECEIVED);
        layoutIds.put(Layouts.item_message_send, LAYOUT_ITEMMESSAGESEND);
        layoutIds.put(Layouts.item_notification_confirm, LAYOUT_ITEMNOTIFICATIONCONFIRM);
        layoutIds.put(Layouts.item_notification_date, LAYOUT_ITEMNOTIFICATIONDATE);
        layoutIds.put(Layouts.item_notification_image, LAYOUT_ITEMNOTIFICATIONIMAGE);
        layoutIds.put(Layouts.item_product_choose, LAYOUT_ITEMPRODUCTCHOOSE);
        layoutIds.put(Layouts.item_recipient_popup_window, LAYOUT_ITEMRECIPIENTPOPUPWINDOW);
        layoutIds.put(Layouts.item_std_notification, LAYOUT_ITEMSTDNOTIFICATION);
        layoutIds.put(Layouts.item_vsk_notification, LAYOUT_ITEMVSKNOTIFICATION);
        layoutIds.put(Layouts.popup_info_field, LAYOUT_POPUPINFOFIELD);
        layoutIds.put(Layouts.popup_window_list, LAYOUT_POPUPWINDOWLIST);
        layoutIds.put(Layouts.row_credit_double_value, LAYOUT_ROWCREDITDOUBLEVALUE);
        layoutIds.put(Layouts.row_document_double_value, LAYOUT_ROWDOCUMENTDOUBLEVALUE);
        // Index 138 for row_document_value; its case builds CaptionBinding from app.ui.binding.
        layoutIds.put(Layouts.row_document_value, LAYOUT_ROWDOCUMENTVALUE);
        layoutIds.put(Layouts.row_document_value_popup, LAYOUT_ROWDOCUMENTVALUEPOPUP);
        layoutIds.put(Layouts.row_key_value, LAYOUT_ROWKEYVALUE);
        layoutIds.put(Layouts.row_organization_info_value, LAYOUT_ROWORGANIZATIONINFOVALUE);
        // This is the last of the 142 puts. The constructor was given a capacity of 142, so the
        // backing arrays never grow while this block runs.
        layoutIds.put(Layouts.toolbar_search_layout, LAYOUT_TOOLBARSEARCHLAYOUT);
    }

    /**
     * Returns a one-element list holding the mapper from the data binding base adapters library,
     * so the runtime loads that mapper alongside this one. The list capacity of 1 matches its
     * single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh list and a fresh base adapters mapper are created on each call; this class
        // caches neither.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Works in two stages: the resource id becomes a local index, then the root view's tag is
     * checked against the one tag that layout accepts. A layout missing from layoutIds gives null
     * without the view being read, so the caller can move on to other mappers. A known layout
     * always ends in a new binding or an exception, because each of the 142 cases either returns
     * or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, which is why no index is 0. The lookup
        // is a binary search over 142 sorted keys, so it takes at most 8 probes. Example:
        // Layouts.activity_login gives 6, Layouts.toolbar_search_layout gives 142, and any id that
        // was never put gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only a positive index goes on to the tag check. A 0 skips the whole block and reaches
        // the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of these 142, so views from
            // other layouts are never required to carry one.
            final Object tag = view.getTag();
            // A missing tag fails here with a plain RuntimeException, before the switch. A tag
            // with the wrong value fails later with IllegalArgumentException, so the exception
            // type tells the two failures apart.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: one accepted tag string, one binding constructor
            // given the same bindingComponent and view, and otherwise an IllegalArgumentException
            // that names the layout and echoes the tag. There is no default branch, and since
            // layoutIds holds only these constants, every index it can return has a case. The
            // literal sits on the left of equals, so a tag of any type is compared safely; a
            // non-String tag such as an Integer never matches and ends in the exception with its
            // toString in the message.
            switch(localizedLayoutId) {
                // Index 1, for Layouts.activity_confirm_cloud_key. Its binding class comes from
                // app.ui.binding, not from the databinding subpackage that supplies most bindings
                // in this switch.
                case  LAYOUT_ACTIVITYCONFIRMCLOUDKEY: {
                    if("layout/activity_confirm_cloud_key_0".equals(tag)) {
                        return new ActivityConfirmCloudKeyBinding(bindingComponent, view);
                    }
                    // Example: a root tagged "layout/activity_login_0" passed together with
                    // Layouts.activity_confirm_cloud_key reaches this line. The message then shows
                    // the login tag, which is how a mismatched layout id and view show up.
                    throw new IllegalArgumentException("The tag for activity_confirm_cloud_key is invalid. Received: " + tag);
                }
                // Index 2, for Layouts.activity_contractor_view. The accepted tag is the same
                // string that LayoutTagLookup maps back to this layout, so getLayoutId and this
                // case agree.
                case  LAYOUT_ACTIVITYCONTRACTORVIEW: {
                    if("layout/activity_contractor_view_0".equals(tag)) {
                        return new ActivityContractorViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contractor_view is invalid. Received: " + tag);
                }
                // Index 3, for Layouts.activity_create_letter. A root carrying any other tag is
                // rejected here rather than bound to the wrong class.
                case  LAYOUT_ACTIVITYCREATELETTER: {
                    if("layout/activity_create_letter_0".equals(tag)) {
                        return new ActivityCreateLetterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_letter is invalid. Received: " + tag);
                }
                // Index 4, for Layouts.activity_details_image_vsk. The binding comes from the
                // databinding subpackage beside this class.
                case  LAYOUT_ACTIVITYDETAILSIMAGEVSK: {
                    if("layout/activity_details_image_vsk_0".equals(tag)) {
                        return new ActivityDetailsImageVskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details_image_vsk is invalid. Received: " + tag);
                }
                // Index 5, for Layouts.activity_letter_view. Only the "_0" tag form is accepted,
                // and no other variant of this layout is recognized.
                case  LAYOUT_ACTIVITYLETTERVIEW: {
                    if("layout/activity_letter_view_0".equals(tag)) {
                        return new ActivityLetterViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_letter_view is invalid. Received: " + tag);
                }
                // Index 6, for Layouts.activity_login; this is the case reached in the worked
                // example on the layoutIds lookup above.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(bindingComponent, view);
                    }
                    // Example: a root tagged "layout/activity_otp_0" passed with
                    // Layouts.activity_login throws here, and the message shows the otp tag.
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Index 7, for Layouts.activity_operation_detail; the tag must match it exactly,
                // including case.
                case  LAYOUT_ACTIVITYOPERATIONDETAIL: {
                    if("layout/activity_operation_detail_0".equals(tag)) {
                        return new ActivityOperationDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_operation_detail is invalid. Received: " + tag);
                }
                // Index 8, for Layouts.activity_organization_info. Its rows use
                // row_organization_info_value at index 141, which is bound in its own case.
                case  LAYOUT_ACTIVITYORGANIZATIONINFO: {
                    if("layout/activity_organization_info_0".equals(tag)) {
                        return new ActivityOrganizationInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_organization_info is invalid. Received: " + tag);
                }
                // Index 9, for Layouts.activity_otp. A tag with a different suffix, such as "_1",
                // fails here with IllegalArgumentException.
                case  LAYOUT_ACTIVITYOTP: {
                    if("layout/activity_otp_0".equals(tag)) {
                        return new ActivityOtpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
                }
                // Index 10 starts the four activity_pin_ layouts, indices 10 to 13. Each has its
                // own tag and binding, so their views cannot be swapped.
                case  LAYOUT_ACTIVITYPINCONFIRM: {
                    if("layout/activity_pin_confirm_0".equals(tag)) {
                        return new ActivityPinConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_confirm is invalid. Received: " + tag);
                }
                // Index 11, for Layouts.activity_pin_enter. Its binding class comes from the
                // databinding subpackage, unlike activity_pin_set at 13.
                case  LAYOUT_ACTIVITYPINENTER: {
                    if("layout/activity_pin_enter_0".equals(tag)) {
                        return new ActivityPinEnterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_enter is invalid. Received: " + tag);
                }
                // Index 12, for Layouts.activity_pin_reset; its tag string and its LayoutTagLookup
                // key must stay identical.
                case  LAYOUT_ACTIVITYPINRESET: {
                    if("layout/activity_pin_reset_0".equals(tag)) {
                        return new ActivityPinResetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_reset is invalid. Received: " + tag);
                }
                // Index 13, for Layouts.activity_pin_set. Its binding is imported from
                // app.ui.binding, while the other three pin layouts use the databinding
                // subpackage.
                case  LAYOUT_ACTIVITYPINSET: {
                    if("layout/activity_pin_set_0".equals(tag)) {
                        return new ActivityPinSetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_set is invalid. Received: " + tag);
                }
                // Index 14, the last activity_ layout, for Layouts.activity_tax_office.
                case  LAYOUT_ACTIVITYTAXOFFICE: {
                    if("layout/activity_tax_office_0".equals(tag)) {
                        return new ActivityTaxOfficeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tax_office is invalid. Received: " + tag);
                }
                // Index 15, for Layouts.common_hcs_edit. A null tag never reaches this point
                // because the check before the switch throws first.
                case  LAYOUT_COMMONHCSEDIT: {
                    if("layout/common_hcs_edit_0".equals(tag)) {
                        return new CommonHcsEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_hcs_edit is invalid. Received: " + tag);
                }
                // Index 16, for Layouts.common_qr_code_view; an unexpected tag is reported by name
                // in the exception message.
                case  LAYOUT_COMMONQRCODEVIEW: {
                    if("layout/common_qr_code_view_0".equals(tag)) {
                        return new CommonQrCodeViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_qr_code_view is invalid. Received: " + tag);
                }
                // Index 17, for Layouts.component_account_field_view. The binding built here is
                // SpannableTextBinding from app.ui.binding, so code that casts the result must use
                // that type.
                case  LAYOUT_COMPONENTACCOUNTFIELDVIEW: {
                    if("layout/component_account_field_view_0".equals(tag)) {
                        return new SpannableTextBinding(bindingComponent, view);
                    }
                    // The error message names component_account_field_view even though the class
                    // tried was SpannableTextBinding, so search by layout name when tracing this
                    // failure.
                    throw new IllegalArgumentException("The tag for component_account_field_view is invalid. Received: " + tag);
                }
                // Index 18, for Layouts.component_chat_quote_edit; it is paired with the reply
                // layout at index 19.
                case  LAYOUT_COMPONENTCHATQUOTEEDIT: {
                    if("layout/component_chat_quote_edit_0".equals(tag)) {
                        return new ComponentChatQuoteEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_chat_quote_edit is invalid. Received: " + tag);
                }
                // Index 19, for Layouts.component_chat_quote_reply. Its tag differs from the edit
                // layout's, so each root gets its own binding class.
                case  LAYOUT_COMPONENTCHATQUOTEREPLY: {
                    if("layout/component_chat_quote_reply_0".equals(tag)) {
                        return new ComponentChatQuoteReplyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_chat_quote_reply is invalid. Received: " + tag);
                }
                // Index 20, for Layouts.component_document_view_buttons; the result is a new
                // binding object on every call.
                case  LAYOUT_COMPONENTDOCUMENTVIEWBUTTONS: {
                    if("layout/component_document_view_buttons_0".equals(tag)) {
                        return new ComponentDocumentViewButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_document_view_buttons is invalid. Received: " + tag);
                }
                // Index 21, for Layouts.component_edit_field_view. The binding class comes from
                // the databinding subpackage beside this class.
                case  LAYOUT_COMPONENTEDITFIELDVIEW: {
                    if("layout/component_edit_field_view_0".equals(tag)) {
                        return new ComponentEditFieldViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_edit_field_view is invalid. Received: " + tag);
                }
                // Index 22, for Layouts.component_nds_buttons_group. The single-line variant at 23
                // is a separate layout with its own tag.
                case  LAYOUT_COMPONENTNDSBUTTONSGROUP: {
                    if("layout/component_nds_buttons_group_0".equals(tag)) {
                        return new ComponentNdsButtonsGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_nds_buttons_group is invalid. Received: " + tag);
                }
                // Index 23, for Layouts.component_single_line_nds_buttons_group. This tag is the
                // longest in the component_ group, and it must still match in full.
                case  LAYOUT_COMPONENTSINGLELINENDSBUTTONSGROUP: {
                    if("layout/component_single_line_nds_buttons_group_0".equals(tag)) {
                        return new ComponentSingleLineNdsButtonsGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_single_line_nds_buttons_group is invalid. Received: " + tag);
                }
                // Index 24, the last component_ layout, for Layouts.component_third_party.
                case  LAYOUT_COMPONENTTHIRDPARTY: {
                    if("layout/component_third_party_0".equals(tag)) {
                        return new ComponentThirdPartyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_third_party is invalid. Received: " + tag);
                }
                // Index 25 opens the constructor_ group, for
                // Layouts.constructor_account_requisites_russia_view.
                case  LAYOUT_CONSTRUCTORACCOUNTREQUISITESRUSSIAVIEW: {
                    if("layout/constructor_account_requisites_russia_view_0".equals(tag)) {
                        return new ConstructorAccountRequisitesRussiaViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_account_requisites_russia_view is invalid. Received: " + tag);
                }
                // Index 26, for Layouts.constructor_account_requisites_swift_view. It is distinct
                // from the bank requisites layout at 28, which has a similar name.
                case  LAYOUT_CONSTRUCTORACCOUNTREQUISITESSWIFTVIEW: {
                    if("layout/constructor_account_requisites_swift_view_0".equals(tag)) {
                        return new ConstructorAccountRequisitesSwiftViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_account_requisites_swift_view is invalid. Received: " + tag);
                }
                // Index 27, for Layouts.constructor_attachments_view; its tag must equal the key
                // in LayoutTagLookup.
                case  LAYOUT_CONSTRUCTORATTACHMENTSVIEW: {
                    if("layout/constructor_attachments_view_0".equals(tag)) {
                        return new ConstructorAttachmentsViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_attachments_view is invalid. Received: " + tag);
                }
                // Index 28, for Layouts.constructor_bank_requisites_swift_view. A root from the
                // account variant at 26 carries a different tag and would throw here.
                case  LAYOUT_CONSTRUCTORBANKREQUISITESSWIFTVIEW: {
                    if("layout/constructor_bank_requisites_swift_view_0".equals(tag)) {
                        return new ConstructorBankRequisitesSwiftViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_bank_requisites_swift_view is invalid. Received: " + tag);
                }
                // Index 29, for Layouts.constructor_checkbox. The binding is built with the same
                // component that getDataBinder was given.
                case  LAYOUT_CONSTRUCTORCHECKBOX: {
                    if("layout/constructor_checkbox_0".equals(tag)) {
                        return new ConstructorCheckboxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_checkbox is invalid. Received: " + tag);
                }
                // Index 30, for Layouts.constructor_client_account_view; the binding class comes
                // from the databinding subpackage.
                case  LAYOUT_CONSTRUCTORCLIENTACCOUNTVIEW: {
                    if("layout/constructor_client_account_view_0".equals(tag)) {
                        return new ConstructorClientAccountViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_client_account_view is invalid. Received: " + tag);
                }
                // Index 31, for Layouts.constructor_date_enter. Only the "_0" tag is accepted.
                case  LAYOUT_CONSTRUCTORDATEENTER: {
                    if("layout/constructor_date_enter_0".equals(tag)) {
                        return new ConstructorDateEnterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_date_enter is invalid. Received: " + tag);
                }
                // Index 32, for Layouts.constructor_edit_text. The multiline layout at 33 has its
                // own tag, so its root cannot be bound here.
                case  LAYOUT_CONSTRUCTOREDITTEXT: {
                    if("layout/constructor_edit_text_0".equals(tag)) {
                        return new ConstructorEditTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_edit_text is invalid. Received: " + tag);
                }
                // Index 33, for Layouts.constructor_edit_text_multiline. The single-line tag
                // "layout/constructor_edit_text_0" fails here because equals compares the whole
                // string.
                case  LAYOUT_CONSTRUCTOREDITTEXTMULTILINE: {
                    if("layout/constructor_edit_text_multiline_0".equals(tag)) {
                        return new ConstructorEditTextMultilineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_edit_text_multiline is invalid. Received: " + tag);
                }
                // Index 34, for Layouts.constructor_global_text_view; an unknown tag is echoed in
                // the exception message.
                case  LAYOUT_CONSTRUCTORGLOBALTEXTVIEW: {
                    if("layout/constructor_global_text_view_0".equals(tag)) {
                        return new ConstructorGlobalTextViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_global_text_view is invalid. Received: " + tag);
                }
                // Index 35, for Layouts.constructor_phone_number_view. The binding comes from the
                // databinding subpackage beside this class.
                case  LAYOUT_CONSTRUCTORPHONENUMBERVIEW: {
                    if("layout/constructor_phone_number_view_0".equals(tag)) {
                        return new ConstructorPhoneNumberViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_phone_number_view is invalid. Received: " + tag);
                }
                // Index 36, for Layouts.constructor_radio_button_text; its tag and its
                // LayoutTagLookup key must stay in step.
                case  LAYOUT_CONSTRUCTORRADIOBUTTONTEXT: {
                    if("layout/constructor_radio_button_text_0".equals(tag)) {
                        return new ConstructorRadioButtonTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_radio_button_text is invalid. Received: " + tag);
                }
                // Index 37, for Layouts.constructor_required_fields. A null tag was already
                // rejected before the switch.
                case  LAYOUT_CONSTRUCTORREQUIREDFIELDS: {
                    if("layout/constructor_required_fields_0".equals(tag)) {
                        return new ConstructorRequiredFieldsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_required_fields is invalid. Received: " + tag);
                }
                // Index 38, for Layouts.constructor_root_view; like every case, it builds a new
                // binding on each call.
                case  LAYOUT_CONSTRUCTORROOTVIEW: {
                    if("layout/constructor_root_view_0".equals(tag)) {
                        return new ConstructorRootViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_root_view is invalid. Received: " + tag);
                }
                // Index 39, for Layouts.constructor_row_text_view. Its tag is distinct from the
                // static and global text view layouts at 42 and 34.
                case  LAYOUT_CONSTRUCTORROWTEXTVIEW: {
                    if("layout/constructor_row_text_view_0".equals(tag)) {
                        return new ConstructorRowTextViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_row_text_view is invalid. Received: " + tag);
                }
                // Index 40, for Layouts.constructor_select_text; only the exact "_0" tag is
                // accepted.
                case  LAYOUT_CONSTRUCTORSELECTTEXT: {
                    if("layout/constructor_select_text_0".equals(tag)) {
                        return new ConstructorSelectTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_select_text is invalid. Received: " + tag);
                }
                // Index 41, for Layouts.constructor_separator_view. The binding comes from the
                // databinding subpackage.
                case  LAYOUT_CONSTRUCTORSEPARATORVIEW: {
                    if("layout/constructor_separator_view_0".equals(tag)) {
                        return new ConstructorSeparatorViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_separator_view is invalid. Received: " + tag);
                }
                // Index 42 closes the constructor_ group, for
                // Layouts.constructor_static_text_view.
                case  LAYOUT_CONSTRUCTORSTATICTEXTVIEW: {
                    if("layout/constructor_static_text_view_0".equals(tag)) {
                        return new ConstructorStaticTextViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for constructor_static_text_view is invalid. Received: " + tag);
                }
                // Index 43, for Layouts.content_currency_conversion_sum; the payment sum layout at
                // 44 has a separate tag and binding.
                case  LAYOUT_CONTENTCURRENCYCONVERSIONSUM: {
                    if("layout/content_currency_conversion_sum_0".equals(tag)) {
                        return new ContentCurrencyConversionSumBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_currency_conversion_sum is invalid. Received: " + tag);
                }
                // Index 44, for Layouts.content_payment_sum. A root from the currency conversion
                // sum layout would throw here.
                case  LAYOUT_CONTENTPAYMENTSUM: {
                    if("layout/content_payment_sum_0".equals(tag)) {
                        return new ContentPaymentSumBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_payment_sum is invalid. Received: " + tag);
                }
                // Index 45, for Layouts.copy_field. CopyFieldBinding comes from app.ui.binding, so
                // code that expects the databinding subpackage will not find it.
                case  LAYOUT_COPYFIELD: {
                    if("layout/copy_field_0".equals(tag)) {
                        return new CopyFieldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for copy_field is invalid. Received: " + tag);
                }
                // Index 46, for Layouts.custom_badge_action_item; its tag must match in full,
                // including the "layout/" prefix.
                case  LAYOUT_CUSTOMBADGEACTIONITEM: {
                    if("layout/custom_badge_action_item_0".equals(tag)) {
                        return new CustomBadgeActionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_badge_action_item is invalid. Received: " + tag);
                }
                // Index 47 opens the dialog_ group, for
                // Layouts.dialog_bottom_sheet_brand_book_text_inputs.
                case  LAYOUT_DIALOGBOTTOMSHEETBRANDBOOKTEXTINPUTS: {
                    if("layout/dialog_bottom_sheet_brand_book_text_inputs_0".equals(tag)) {
                        return new DialogBottomSheetBrandBookTextInputsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_brand_book_text_inputs is invalid. Received: " + tag);
                }
                // Index 48, for Layouts.dialog_bottom_sheet_credit_info. It is separate from
                // fragment_credit_info at 69, which uses a different binding class.
                case  LAYOUT_DIALOGBOTTOMSHEETCREDITINFO: {
                    if("layout/dialog_bottom_sheet_credit_info_0".equals(tag)) {
                        return new DialogBottomSheetCreditInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_credit_info is invalid. Received: " + tag);
                }
                // Index 49, for Layouts.dialog_bottom_sheet_currency_control_contract; its long
                // tag still has to match exactly.
                case  LAYOUT_DIALOGBOTTOMSHEETCURRENCYCONTROLCONTRACT: {
                    if("layout/dialog_bottom_sheet_currency_control_contract_0".equals(tag)) {
                        return new DialogBottomSheetCurrencyControlContractBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_currency_control_contract is invalid. Received: " + tag);
                }
                // Index 50, for Layouts.dialog_online_conversion_sign_info. The binding comes from
                // the databinding subpackage.
                case  LAYOUT_DIALOGONLINECONVERSIONSIGNINFO: {
                    if("layout/dialog_online_conversion_sign_info_0".equals(tag)) {
                        return new DialogOnlineConversionSignInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_online_conversion_sign_info is invalid. Received: " + tag);
                }
                // Index 51 closes the dialog_ group, for Layouts.dialog_payment_type_chooser.
                case  LAYOUT_DIALOGPAYMENTTYPECHOOSER: {
                    if("layout/dialog_payment_type_chooser_0".equals(tag)) {
                        return new DialogPaymentTypeChooserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_payment_type_chooser is invalid. Received: " + tag);
                }
                // Index 52 opens the fragment_ group, for Layouts.fragment_bank_contact.
                case  LAYOUT_FRAGMENTBANKCONTACT: {
                    if("layout/fragment_bank_contact_0".equals(tag)) {
                        return new FragmentBankContactBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bank_contact is invalid. Received: " + tag);
                }
                // Index 53 starts the four budget wizard steps, indices 53 to 56. This first step
                // is bound by a class from app.ui.binding, while the other three use the
                // databinding subpackage.
                case  LAYOUT_FRAGMENTBUDGETWIZARDBUDGETDETAILSSTEP: {
                    if("layout/fragment_budget_wizard_budget_details_step_0".equals(tag)) {
                        return new FragmentBudgetWizardBudgetDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_budget_wizard_budget_details_step is invalid. Received: " + tag);
                }
                // Index 54, for Layouts.fragment_budget_wizard_payment_details_step. Each wizard
                // family has its own payment details layout, so these tags are not
                // interchangeable.
                case  LAYOUT_FRAGMENTBUDGETWIZARDPAYMENTDETAILSSTEP: {
                    if("layout/fragment_budget_wizard_payment_details_step_0".equals(tag)) {
                        return new FragmentBudgetWizardPaymentDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_budget_wizard_payment_details_step is invalid. Received: " + tag);
                }
                // Index 55, for Layouts.fragment_budget_wizard_rcpt_account_step; its tag and
                // lookup key must agree.
                case  LAYOUT_FRAGMENTBUDGETWIZARDRCPTACCOUNTSTEP: {
                    if("layout/fragment_budget_wizard_rcpt_account_step_0".equals(tag)) {
                        return new FragmentBudgetWizardRcptAccountStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_budget_wizard_rcpt_account_step is invalid. Received: " + tag);
                }
                // Index 56 closes the budget wizard steps, for
                // Layouts.fragment_budget_wizard_rcpt_details_step.
                case  LAYOUT_FRAGMENTBUDGETWIZARDRCPTDETAILSSTEP: {
                    if("layout/fragment_budget_wizard_rcpt_details_step_0".equals(tag)) {
                        return new FragmentBudgetWizardRcptDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_budget_wizard_rcpt_details_step is invalid. Received: " + tag);
                }
                // Index 57, for Layouts.fragment_cash_request_wizard_client_step; the requisites
                // step at 58 is the other cash request wizard layout.
                case  LAYOUT_FRAGMENTCASHREQUESTWIZARDCLIENTSTEP: {
                    if("layout/fragment_cash_request_wizard_client_step_0".equals(tag)) {
                        return new FragmentCashRequestWizardClientStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cash_request_wizard_client_step is invalid. Received: " + tag);
                }
                // Index 58, for Layouts.fragment_cash_request_wizard_requisites_step. Its binding
                // is imported from app.ui.binding.
                case  LAYOUT_FRAGMENTCASHREQUESTWIZARDREQUISITESSTEP: {
                    if("layout/fragment_cash_request_wizard_requisites_step_0".equals(tag)) {
                        return new FragmentCashRequestWizardRequisitesStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cash_request_wizard_requisites_step is invalid. Received: " + tag);
                }
                // Index 59, for Layouts.fragment_cash_requset_view. The tag uses the same spelling
                // as the layout name, and a differently spelled tag would throw.
                case  LAYOUT_FRAGMENTCASHREQUSETVIEW: {
                    if("layout/fragment_cash_requset_view_0".equals(tag)) {
                        return new FragmentCashRequsetViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cash_requset_view is invalid. Received: " + tag);
                }
                // Index 60, for Layouts.fragment_change_es_password_step; the binding comes from
                // the databinding subpackage.
                case  LAYOUT_FRAGMENTCHANGEESPASSWORDSTEP: {
                    if("layout/fragment_change_es_password_step_0".equals(tag)) {
                        return new FragmentChangeEsPasswordStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_es_password_step is invalid. Received: " + tag);
                }
                // Index 61, for Layouts.fragment_common_wizard_additional_services_step. A single
                // layout serves this step, and it has one accepted tag.
                case  LAYOUT_FRAGMENTCOMMONWIZARDADDITIONALSERVICESSTEP: {
                    if("layout/fragment_common_wizard_additional_services_step_0".equals(tag)) {
                        return new FragmentCommonWizardAdditionalServicesStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_common_wizard_additional_services_step is invalid. Received: " + tag);
                }
                // Index 62, for Layouts.fragment_complain_notification; an invalid tag is named in
                // the exception.
                case  LAYOUT_FRAGMENTCOMPLAINNOTIFICATION: {
                    if("layout/fragment_complain_notification_0".equals(tag)) {
                        return new FragmentComplainNotificationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_complain_notification is invalid. Received: " + tag);
                }
                // Index 63, for Layouts.fragment_contractor_account. Its binding is imported from
                // app.ui.binding.
                case  LAYOUT_FRAGMENTCONTRACTORACCOUNT: {
                    if("layout/fragment_contractor_account_0".equals(tag)) {
                        return new FragmentContractorAccountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contractor_account is invalid. Received: " + tag);
                }
                // Index 64, for Layouts.fragment_corp_card_transaction_info. The result is a
                // DocumentFormBinding from app.ui.binding, so a cast to a class named after the
                // layout would fail.
                case  LAYOUT_FRAGMENTCORPCARDTRANSACTIONINFO: {
                    if("layout/fragment_corp_card_transaction_info_0".equals(tag)) {
                        return new DocumentFormBinding(bindingComponent, view);
                    }
                    // The message names fragment_corp_card_transaction_info while the class
                    // involved is DocumentFormBinding, so use the layout name when tracing this
                    // failure.
                    throw new IllegalArgumentException("The tag for fragment_corp_card_transaction_info is invalid. Received: " + tag);
                }
                // Index 65, for Layouts.fragment_corporate_card_info. Its binding comes from
                // app.ui.binding, while the wizard block step at 66 uses the databinding
                // subpackage.
                case  LAYOUT_FRAGMENTCORPORATECARDINFO: {
                    if("layout/fragment_corporate_card_info_0".equals(tag)) {
                        return new FragmentCorporateCardInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_corporate_card_info is invalid. Received: " + tag);
                }
                // Index 66, for Layouts.fragment_corporate_card_wizard_block_step; its tag must
                // match in full.
                case  LAYOUT_FRAGMENTCORPORATECARDWIZARDBLOCKSTEP: {
                    if("layout/fragment_corporate_card_wizard_block_step_0".equals(tag)) {
                        return new FragmentCorporateCardWizardBlockStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_corporate_card_wizard_block_step is invalid. Received: " + tag);
                }
                // Index 67, for Layouts.fragment_create_es_key_details_step. It is separate from
                // the password step at 60.
                case  LAYOUT_FRAGMENTCREATEESKEYDETAILSSTEP: {
                    if("layout/fragment_create_es_key_details_step_0".equals(tag)) {
                        return new FragmentCreateEsKeyDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_es_key_details_step is invalid. Received: " + tag);
                }
                // Index 68, for Layouts.fragment_create_payment_link_step. The view layout for
                // payment links, fragment_sbp_b2b_payment_link_view at 96, is a separate case.
                case  LAYOUT_FRAGMENTCREATEPAYMENTLINKSTEP: {
                    if("layout/fragment_create_payment_link_step_0".equals(tag)) {
                        return new FragmentCreatePaymentLinkStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_payment_link_step is invalid. Received: " + tag);
                }
                // Index 69, for Layouts.fragment_credit_info. Its binding comes from
                // app.ui.binding.
                case  LAYOUT_FRAGMENTCREDITINFO: {
                    if("layout/fragment_credit_info_0".equals(tag)) {
                        return new FragmentCreditInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_credit_info is invalid. Received: " + tag);
                }
                // Index 70, for Layouts.fragment_credit_repayment_view; the binding comes from the
                // databinding subpackage.
                case  LAYOUT_FRAGMENTCREDITREPAYMENTVIEW: {
                    if("layout/fragment_credit_repayment_view_0".equals(tag)) {
                        return new FragmentCreditRepaymentViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_credit_repayment_view is invalid. Received: " + tag);
                }
                // Index 71, for Layouts.fragment_credit_tranche_view. A root from the repayment
                // view carries a different tag and would throw here.
                case  LAYOUT_FRAGMENTCREDITTRANCHEVIEW: {
                    if("layout/fragment_credit_tranche_view_0".equals(tag)) {
                        return new FragmentCreditTrancheViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_credit_tranche_view is invalid. Received: " + tag);
                }
                // Index 72, for Layouts.fragment_currency_conversion_view; it is distinct from the
                // online conversion layouts at 81 and 82.
                case  LAYOUT_FRAGMENTCURRENCYCONVERSIONVIEW: {
                    if("layout/fragment_currency_conversion_view_0".equals(tag)) {
                        return new FragmentCurrencyConversionViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_currency_conversion_view is invalid. Received: " + tag);
                }
                // Index 73, for Layouts.fragment_currency_payment_view. Its tag must match the
                // LayoutTagLookup key exactly.
                case  LAYOUT_FRAGMENTCURRENCYPAYMENTVIEW: {
                    if("layout/fragment_currency_payment_view_0".equals(tag)) {
                        return new FragmentCurrencyPaymentViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_currency_payment_view is invalid. Received: " + tag);
                }
                // Index 74 starts the three customs wizard steps. This step and the one at 75 are
                // bound by classes from app.ui.binding.
                case  LAYOUT_FRAGMENTCUSTOMSWIZARDBUDGETDETAILSSTEP: {
                    if("layout/fragment_customs_wizard_budget_details_step_0".equals(tag)) {
                        return new FragmentCustomsWizardBudgetDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customs_wizard_budget_details_step is invalid. Received: " + tag);
                }
                // Index 75, for Layouts.fragment_customs_wizard_customs_details_step. Its binding
                // is imported from app.ui.binding.
                case  LAYOUT_FRAGMENTCUSTOMSWIZARDCUSTOMSDETAILSSTEP: {
                    if("layout/fragment_customs_wizard_customs_details_step_0".equals(tag)) {
                        return new FragmentCustomsWizardCustomsDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customs_wizard_customs_details_step is invalid. Received: " + tag);
                }
                // Index 76 closes the customs wizard steps. Its binding comes from the databinding
                // subpackage, unlike those at 74 and 75.
                case  LAYOUT_FRAGMENTCUSTOMSWIZARDPAYMENTDETAILSSTEP: {
                    if("layout/fragment_customs_wizard_payment_details_step_0".equals(tag)) {
                        return new FragmentCustomsWizardPaymentDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customs_wizard_payment_details_step is invalid. Received: " + tag);
                }
                // Index 77, for Layouts.fragment_employee_salary; the edit layout at 78 has its
                // own tag.
                case  LAYOUT_FRAGMENTEMPLOYEESALARY: {
                    if("layout/fragment_employee_salary_0".equals(tag)) {
                        return new FragmentEmployeeSalaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_employee_salary is invalid. Received: " + tag);
                }
                // Index 78, for Layouts.fragment_employee_salary_edit. The tag of the plain salary
                // layout fails here because equals compares the whole string.
                case  LAYOUT_FRAGMENTEMPLOYEESALARYEDIT: {
                    if("layout/fragment_employee_salary_edit_0".equals(tag)) {
                        return new FragmentEmployeeSalaryEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_employee_salary_edit is invalid. Received: " + tag);
                }
                // Index 79, for Layouts.fragment_investment_info. The tooltype item at 117 is a
                // separate layout.
                case  LAYOUT_FRAGMENTINVESTMENTINFO: {
                    if("layout/fragment_investment_info_0".equals(tag)) {
                        return new FragmentInvestmentInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_investment_info is invalid. Received: " + tag);
                }
                // Index 80, for Layouts.fragment_merchant_info. Its binding is imported from
                // app.ui.binding.
                case  LAYOUT_FRAGMENTMERCHANTINFO: {
                    if("layout/fragment_merchant_info_0".equals(tag)) {
                        return new FragmentMerchantInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchant_info is invalid. Received: " + tag);
                }
                // Index 81, for Layouts.fragment_online_cur_convert_without_rate; its binding
                // comes from the databinding subpackage.
                case  LAYOUT_FRAGMENTONLINECURCONVERTWITHOUTRATE: {
                    if("layout/fragment_online_cur_convert_without_rate_0".equals(tag)) {
                        return new FragmentOnlineCurConvertWithoutRateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_online_cur_convert_without_rate is invalid. Received: " + tag);
                }
                // Index 82, for Layouts.fragment_online_currency_conversion_step. Its binding
                // comes from app.ui.binding, unlike the layout at 81.
                case  LAYOUT_FRAGMENTONLINECURRENCYCONVERSIONSTEP: {
                    if("layout/fragment_online_currency_conversion_step_0".equals(tag)) {
                        return new FragmentOnlineCurrencyConversionStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_online_currency_conversion_step is invalid. Received: " + tag);
                }
                // Index 83, for Layouts.fragment_operation_view. It is separate from the SBP
                // operation views at 95, 98 and 101.
                case  LAYOUT_FRAGMENTOPERATIONVIEW: {
                    if("layout/fragment_operation_view_0".equals(tag)) {
                        return new FragmentOperationViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_operation_view is invalid. Received: " + tag);
                }
                // Index 84, for Layouts.fragment_payment_view. The result is
                // PaymentDocumentBinding from app.ui.binding, not a class named after the layout.
                case  LAYOUT_FRAGMENTPAYMENTVIEW: {
                    if("layout/fragment_payment_view_0".equals(tag)) {
                        return new PaymentDocumentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_view is invalid. Received: " + tag);
                }
                // Index 85 starts the five private_person layouts, indices 85 to 89, for
                // Layouts.fragment_private_person_sbp_transfer_view.
                case  LAYOUT_FRAGMENTPRIVATEPERSONSBPTRANSFERVIEW: {
                    if("layout/fragment_private_person_sbp_transfer_view_0".equals(tag)) {
                        return new FragmentPrivatePersonSbpTransferViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_private_person_sbp_transfer_view is invalid. Received: " + tag);
                }
                // Index 86, for Layouts.fragment_private_person_sbp_wizard_step; its tag must
                // match exactly.
                case  LAYOUT_FRAGMENTPRIVATEPERSONSBPWIZARDSTEP: {
                    if("layout/fragment_private_person_sbp_wizard_step_0".equals(tag)) {
                        return new FragmentPrivatePersonSbpWizardStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_private_person_sbp_wizard_step is invalid. Received: " + tag);
                }
                // Index 87, for Layouts.fragment_private_person_wizard_payment_details_step. It is
                // bound by a class from the databinding subpackage.
                case  LAYOUT_FRAGMENTPRIVATEPERSONWIZARDPAYMENTDETAILSSTEP: {
                    if("layout/fragment_private_person_wizard_payment_details_step_0".equals(tag)) {
                        return new FragmentPrivatePersonWizardPaymentDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_private_person_wizard_payment_details_step is invalid. Received: " + tag);
                }
                // Index 88, for Layouts.fragment_private_person_wizard_rcpt_account_step. Other
                // wizards' rcpt account steps have their own tags.
                case  LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTACCOUNTSTEP: {
                    if("layout/fragment_private_person_wizard_rcpt_account_step_0".equals(tag)) {
                        return new FragmentPrivatePersonWizardRcptAccountStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_private_person_wizard_rcpt_account_step is invalid. Received: " + tag);
                }
                // Index 89 closes the private_person layouts, for
                // Layouts.fragment_private_person_wizard_rcpt_details_step.
                case  LAYOUT_FRAGMENTPRIVATEPERSONWIZARDRCPTDETAILSSTEP: {
                    if("layout/fragment_private_person_wizard_rcpt_details_step_0".equals(tag)) {
                        return new FragmentPrivatePersonWizardRcptDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_private_person_wizard_rcpt_details_step is invalid. Received: " + tag);
                }
                // Index 90, for Layouts.fragment_products. The product choice rows use
                // item_product_choose at 130, which is bound in its own case.
                case  LAYOUT_FRAGMENTPRODUCTS: {
                    if("layout/fragment_products_0".equals(tag)) {
                        return new FragmentProductsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
                }
                // Index 91 starts the three recipient wizard steps, for
                // Layouts.fragment_recipient_wizard_hcs_details_step.
                case  LAYOUT_FRAGMENTRECIPIENTWIZARDHCSDETAILSSTEP: {
                    if("layout/fragment_recipient_wizard_hcs_details_step_0".equals(tag)) {
                        return new FragmentRecipientWizardHcsDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipient_wizard_hcs_details_step is invalid. Received: " + tag);
                }
                // Index 92, for Layouts.fragment_recipient_wizard_payment_details_step; it has its
                // own tag, separate from the other wizards' payment details steps.
                case  LAYOUT_FRAGMENTRECIPIENTWIZARDPAYMENTDETAILSSTEP: {
                    if("layout/fragment_recipient_wizard_payment_details_step_0".equals(tag)) {
                        return new FragmentRecipientWizardPaymentDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipient_wizard_payment_details_step is invalid. Received: " + tag);
                }
                // Index 93 closes the recipient wizard steps, for
                // Layouts.fragment_recipient_wizard_rcpt_details_step.
                case  LAYOUT_FRAGMENTRECIPIENTWIZARDRCPTDETAILSSTEP: {
                    if("layout/fragment_recipient_wizard_rcpt_details_step_0".equals(tag)) {
                        return new FragmentRecipientWizardRcptDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipient_wizard_rcpt_details_step is invalid. Received: " + tag);
                }
                // Index 94, for Layouts.fragment_requisites; the binding comes from the
                // databinding subpackage.
                case  LAYOUT_FRAGMENTREQUISITES: {
                    if("layout/fragment_requisites_0".equals(tag)) {
                        return new FragmentRequisitesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_requisites is invalid. Received: " + tag);
                }
                // Index 95 opens the fragment_sbp_ layouts, indices 95 to 105, for
                // Layouts.fragment_sbp_b2b_operation_view.
                case  LAYOUT_FRAGMENTSBPB2BOPERATIONVIEW: {
                    if("layout/fragment_sbp_b2b_operation_view_0".equals(tag)) {
                        return new FragmentSbpB2bOperationViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_b2b_operation_view is invalid. Received: " + tag);
                }
                // Index 96, for Layouts.fragment_sbp_b2b_payment_link_view; its tag must match the
                // LayoutTagLookup key.
                case  LAYOUT_FRAGMENTSBPB2BPAYMENTLINKVIEW: {
                    if("layout/fragment_sbp_b2b_payment_link_view_0".equals(tag)) {
                        return new FragmentSbpB2bPaymentLinkViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_b2b_payment_link_view is invalid. Received: " + tag);
                }
                // Index 97, for Layouts.fragment_sbp_b2b_transfer_view. The create transfer layout
                // at 100 is a separate case.
                case  LAYOUT_FRAGMENTSBPB2BTRANSFERVIEW: {
                    if("layout/fragment_sbp_b2b_transfer_view_0".equals(tag)) {
                        return new FragmentSbpB2bTransferViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_b2b_transfer_view is invalid. Received: " + tag);
                }
                // Index 98, for Layouts.fragment_sbp_b2c_operation_view. The result is
                // DocumentPaymentBinding from app.ui.binding, while the b2b view at 95 uses a
                // class named after its layout.
                case  LAYOUT_FRAGMENTSBPB2COPERATIONVIEW: {
                    if("layout/fragment_sbp_b2c_operation_view_0".equals(tag)) {
                        return new DocumentPaymentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_b2c_operation_view is invalid. Received: " + tag);
                }
                // Index 99, for Layouts.fragment_sbp_client_wizard_create_client_step; the binding
                // comes from the databinding subpackage.
                case  LAYOUT_FRAGMENTSBPCLIENTWIZARDCREATECLIENTSTEP: {
                    if("layout/fragment_sbp_client_wizard_create_client_step_0".equals(tag)) {
                        return new FragmentSbpClientWizardCreateClientStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_client_wizard_create_client_step is invalid. Received: " + tag);
                }
                // Index 100, for Layouts.fragment_sbp_create_b2b_transfer. A root from the
                // transfer view at 97 carries a different tag and would throw here.
                case  LAYOUT_FRAGMENTSBPCREATEB2BTRANSFER: {
                    if("layout/fragment_sbp_create_b2b_transfer_0".equals(tag)) {
                        return new FragmentSbpCreateB2bTransferBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_create_b2b_transfer is invalid. Received: " + tag);
                }
                // Index 101, for Layouts.fragment_sbp_operation_view. The result is
                // DocumentPaymentBinding3, a different class from the DocumentPaymentBinding used
                // at 98.
                case  LAYOUT_FRAGMENTSBPOPERATIONVIEW: {
                    if("layout/fragment_sbp_operation_view_0".equals(tag)) {
                        return new DocumentPaymentBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_operation_view is invalid. Received: " + tag);
                }
                // Index 102, for Layouts.fragment_sbp_qr_wizard_create_qr_step. It is separate
                // from common_qr_code_view at 16.
                case  LAYOUT_FRAGMENTSBPQRWIZARDCREATEQRSTEP: {
                    if("layout/fragment_sbp_qr_wizard_create_qr_step_0".equals(tag)) {
                        return new FragmentSbpQrWizardCreateQrStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_qr_wizard_create_qr_step is invalid. Received: " + tag);
                }
                // Index 103, for Layouts.fragment_sbp_refund; the refund view at 104 has its own
                // tag.
                case  LAYOUT_FRAGMENTSBPREFUND: {
                    if("layout/fragment_sbp_refund_0".equals(tag)) {
                        return new FragmentSbpRefundBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_refund is invalid. Received: " + tag);
                }
                // Index 104, for Layouts.fragment_sbp_refund_view. The tag
                // "layout/fragment_sbp_refund_0" fails here because equals compares the whole
                // string.
                case  LAYOUT_FRAGMENTSBPREFUNDVIEW: {
                    if("layout/fragment_sbp_refund_view_0".equals(tag)) {
                        return new FragmentSbpRefundViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_refund_view is invalid. Received: " + tag);
                }
                // Index 105 closes the fragment_sbp_ layouts, for
                // Layouts.fragment_sbp_wait_for_payment.
                case  LAYOUT_FRAGMENTSBPWAITFORPAYMENT: {
                    if("layout/fragment_sbp_wait_for_payment_0".equals(tag)) {
                        return new FragmentSbpWaitForPaymentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sbp_wait_for_payment is invalid. Received: " + tag);
                }
                // Index 106, for Layouts.fragment_search. The toolbar search layout at 142 is
                // bound in its own case.
                case  LAYOUT_FRAGMENTSEARCH: {
                    if("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                // Index 107, for Layouts.fragment_self_transfer_view; the wizard step at 108 has
                // its own tag.
                case  LAYOUT_FRAGMENTSELFTRANSFERVIEW: {
                    if("layout/fragment_self_transfer_view_0".equals(tag)) {
                        return new FragmentSelfTransferViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_self_transfer_view is invalid. Received: " + tag);
                }
                // Index 108, for Layouts.fragment_self_wizard_my_self_step. Its binding comes from
                // the databinding subpackage.
                case  LAYOUT_FRAGMENTSELFWIZARDMYSELFSTEP: {
                    if("layout/fragment_self_wizard_my_self_step_0".equals(tag)) {
                        return new FragmentSelfWizardMySelfStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_self_wizard_my_self_step is invalid. Received: " + tag);
                }
                // Index 109, for Layouts.fragment_sms_document_confirm. It is separate from the
                // vsk confirmation layout at 114.
                case  LAYOUT_FRAGMENTSMSDOCUMENTCONFIRM: {
                    if("layout/fragment_sms_document_confirm_0".equals(tag)) {
                        return new FragmentSmsDocumentConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sms_document_confirm is invalid. Received: " + tag);
                }
                // Index 110 starts the four tax wizard steps, indices 110 to 113. All four use
                // bindings from the databinding subpackage.
                case  LAYOUT_FRAGMENTTAXWIZARDBUDGETDETAILSSTEP: {
                    if("layout/fragment_tax_wizard_budget_details_step_0".equals(tag)) {
                        return new FragmentTaxWizardBudgetDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_wizard_budget_details_step is invalid. Received: " + tag);
                }
                // Index 111, for Layouts.fragment_tax_wizard_payment_details_step; its tag must
                // match exactly.
                case  LAYOUT_FRAGMENTTAXWIZARDPAYMENTDETAILSSTEP: {
                    if("layout/fragment_tax_wizard_payment_details_step_0".equals(tag)) {
                        return new FragmentTaxWizardPaymentDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_wizard_payment_details_step is invalid. Received: " + tag);
                }
                // Index 112, for Layouts.fragment_tax_wizard_rcpt_account_step. The budget
                // wizard's step of the same name has a different tag.
                case  LAYOUT_FRAGMENTTAXWIZARDRCPTACCOUNTSTEP: {
                    if("layout/fragment_tax_wizard_rcpt_account_step_0".equals(tag)) {
                        return new FragmentTaxWizardRcptAccountStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_wizard_rcpt_account_step is invalid. Received: " + tag);
                }
                // Index 113 closes the tax wizard steps, for
                // Layouts.fragment_tax_wizard_rcpt_details_step.
                case  LAYOUT_FRAGMENTTAXWIZARDRCPTDETAILSSTEP: {
                    if("layout/fragment_tax_wizard_rcpt_details_step_0".equals(tag)) {
                        return new FragmentTaxWizardRcptDetailsStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_wizard_rcpt_details_step is invalid. Received: " + tag);
                }
                // Index 114, the last fragment_ layout, for Layouts.fragment_vsk_document_confirm.
                case  LAYOUT_FRAGMENTVSKDOCUMENTCONFIRM: {
                    if("layout/fragment_vsk_document_confirm_0".equals(tag)) {
                        return new FragmentVskDocumentConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vsk_document_confirm is invalid. Received: " + tag);
                }
                // Index 115, for Layouts.general_logo_header; the binding comes from the
                // databinding subpackage.
                case  LAYOUT_GENERALLOGOHEADER: {
                    if("layout/general_logo_header_0".equals(tag)) {
                        return new GeneralLogoHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for general_logo_header is invalid. Received: " + tag);
                }
                // Index 116, for Layouts.indicator. This is the shortest tag in the table, and
                // IndicatorBinding is imported from app.ui.binding.
                case  LAYOUT_INDICATOR: {
                    if("layout/indicator_0".equals(tag)) {
                        return new IndicatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for indicator is invalid. Received: " + tag);
                }
                // Index 117, for Layouts.investment_info_tooltype_item. Its tag uses the same
                // spelling as the layout name.
                case  LAYOUT_INVESTMENTINFOTOOLTYPEITEM: {
                    if("layout/investment_info_tooltype_item_0".equals(tag)) {
                        return new InvestmentInfoTooltypeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for investment_info_tooltype_item is invalid. Received: " + tag);
                }
                // Index 118 opens the item_ group, for Layouts.item_cash_request_destination.
                case  LAYOUT_ITEMCASHREQUESTDESTINATION: {
                    if("layout/item_cash_request_destination_0".equals(tag)) {
                        return new ItemCashRequestDestinationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cash_request_destination is invalid. Received: " + tag);
                }
                // Index 119, for Layouts.item_indicator_contractor_popup_window. It is separate
                // from the recipient popup row at 131.
                case  LAYOUT_ITEMINDICATORCONTRACTORPOPUPWINDOW: {
                    if("layout/item_indicator_contractor_popup_window_0".equals(tag)) {
                        return new ItemIndicatorContractorPopupWindowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_indicator_contractor_popup_window is invalid. Received: " + tag);
                }
                // Index 120 starts the message rows, indices 120 to 126, for
                // Layouts.item_message_file_received.
                case  LAYOUT_ITEMMESSAGEFILERECEIVED: {
                    if("layout/item_message_file_received_0".equals(tag)) {
                        return new ItemMessageFileReceivedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_file_received is invalid. Received: " + tag);
                }
                // Index 121, for Layouts.item_message_file_sent. The received variant's tag would
                // throw here.
                case  LAYOUT_ITEMMESSAGEFILESENT: {
                    if("layout/item_message_file_sent_0".equals(tag)) {
                        return new ItemMessageFileSentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_file_sent is invalid. Received: " + tag);
                }
                // Index 122, for Layouts.item_message_image_received; the binding comes from the
                // databinding subpackage.
                case  LAYOUT_ITEMMESSAGEIMAGERECEIVED: {
                    if("layout/item_message_image_received_0".equals(tag)) {
                        return new ItemMessageImageReceivedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_image_received is invalid. Received: " + tag);
                }
                // Index 123, for Layouts.item_message_image_sent. The result is CardItemBinding
                // from app.ui.binding, while the other message rows use classes named after their
                // layouts.
                case  LAYOUT_ITEMMESSAGEIMAGESENT: {
                    if("layout/item_message_image_sent_0".equals(tag)) {
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_image_sent is invalid. Received: " + tag);
                }
                // Index 124, for Layouts.item_message_info; its tag must match the LayoutTagLookup
                // key.
                case  LAYOUT_ITEMMESSAGEINFO: {
                    if("layout/item_message_info_0".equals(tag)) {
                        return new ItemMessageInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_info is invalid. Received: " + tag);
                }
                // Index 125, for Layouts.item_message_received. It is distinct from the file and
                // image rows despite the shared prefix.
                case  LAYOUT_ITEMMESSAGERECEIVED: {
                    if("layout/item_message_received_0".equals(tag)) {
                        return new ItemMessageReceivedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_received is invalid. Received: " + tag);
                }
                // Index 126 closes the message rows, for Layouts.item_message_send.
                case  LAYOUT_ITEMMESSAGESEND: {
                    if("layout/item_message_send_0".equals(tag)) {
                        return new ItemMessageSendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_send is invalid. Received: " + tag);
                }
                // Index 127 starts the three item_notification_ rows, for
                // Layouts.item_notification_confirm.
                case  LAYOUT_ITEMNOTIFICATIONCONFIRM: {
                    if("layout/item_notification_confirm_0".equals(tag)) {
                        return new ItemNotificationConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_confirm is invalid. Received: " + tag);
                }
                // Index 128, for Layouts.item_notification_date; it has its own tag and its own
                // binding.
                case  LAYOUT_ITEMNOTIFICATIONDATE: {
                    if("layout/item_notification_date_0".equals(tag)) {
                        return new ItemNotificationDateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_date is invalid. Received: " + tag);
                }
                // Index 129, for Layouts.item_notification_image. The binding comes from the
                // databinding subpackage.
                case  LAYOUT_ITEMNOTIFICATIONIMAGE: {
                    if("layout/item_notification_image_0".equals(tag)) {
                        return new ItemNotificationImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_image is invalid. Received: " + tag);
                }
                // Index 130, for Layouts.item_product_choose; only the exact "_0" tag is accepted.
                case  LAYOUT_ITEMPRODUCTCHOOSE: {
                    if("layout/item_product_choose_0".equals(tag)) {
                        return new ItemProductChooseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_choose is invalid. Received: " + tag);
                }
                // Index 131, for Layouts.item_recipient_popup_window. A root from the contractor
                // popup row at 119 would throw here.
                case  LAYOUT_ITEMRECIPIENTPOPUPWINDOW: {
                    if("layout/item_recipient_popup_window_0".equals(tag)) {
                        return new ItemRecipientPopupWindowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipient_popup_window is invalid. Received: " + tag);
                }
                // Index 132, for Layouts.item_std_notification; the vsk notification at 133 is a
                // separate layout.
                case  LAYOUT_ITEMSTDNOTIFICATION: {
                    if("layout/item_std_notification_0".equals(tag)) {
                        return new ItemStdNotificationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_std_notification is invalid. Received: " + tag);
                }
                // Index 133, the last item_ layout, for Layouts.item_vsk_notification.
                case  LAYOUT_ITEMVSKNOTIFICATION: {
                    if("layout/item_vsk_notification_0".equals(tag)) {
                        return new ItemVskNotificationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vsk_notification is invalid. Received: " + tag);
                }
                // Index 134, for Layouts.popup_info_field. It is separate from
                // row_document_value_popup at 139.
                case  LAYOUT_POPUPINFOFIELD: {
                    if("layout/popup_info_field_0".equals(tag)) {
                        return new PopupInfoFieldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_info_field is invalid. Received: " + tag);
                }
                // Index 135, for Layouts.popup_window_list; its tag must match exactly.
                case  LAYOUT_POPUPWINDOWLIST: {
                    if("layout/popup_window_list_0".equals(tag)) {
                        return new PopupWindowListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_window_list is invalid. Received: " + tag);
                }
                // Index 136 opens the row_ group, for Layouts.row_credit_double_value.
                case  LAYOUT_ROWCREDITDOUBLEVALUE: {
                    if("layout/row_credit_double_value_0".equals(tag)) {
                        return new RowCreditDoubleValueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_credit_double_value is invalid. Received: " + tag);
                }
                // Index 137, for Layouts.row_document_double_value. It is distinct from the credit
                // variant at 136.
                case  LAYOUT_ROWDOCUMENTDOUBLEVALUE: {
                    if("layout/row_document_double_value_0".equals(tag)) {
                        return new RowDocumentDoubleValueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_document_double_value is invalid. Received: " + tag);
                }
                // Index 138, for Layouts.row_document_value. The result is CaptionBinding from
                // app.ui.binding, so code that casts it must use that type.
                case  LAYOUT_ROWDOCUMENTVALUE: {
                    if("layout/row_document_value_0".equals(tag)) {
                        return new CaptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_document_value is invalid. Received: " + tag);
                }
                // Index 139, for Layouts.row_document_value_popup. The tag
                // "layout/row_document_value_0" fails here because equals compares the whole
                // string.
                case  LAYOUT_ROWDOCUMENTVALUEPOPUP: {
                    if("layout/row_document_value_popup_0".equals(tag)) {
                        return new RowDocumentValuePopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_document_value_popup is invalid. Received: " + tag);
                }
                // Index 140, for Layouts.row_key_value; the binding comes from the databinding
                // subpackage.
                case  LAYOUT_ROWKEYVALUE: {
                    if("layout/row_key_value_0".equals(tag)) {
                        return new RowKeyValueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_key_value is invalid. Received: " + tag);
                }
                // Index 141, for Layouts.row_organization_info_value. It is used apart from
                // activity_organization_info at 8 and has its own tag.
                case  LAYOUT_ROWORGANIZATIONINFOVALUE: {
                    if("layout/row_organization_info_value_0".equals(tag)) {
                        return new RowOrganizationInfoValueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_organization_info_value is invalid. Received: " + tag);
                }
                // Index 142, the highest index, for Layouts.toolbar_search_layout.
                case  LAYOUT_TOOLBARSEARCHLAYOUT: {
                    if("layout/toolbar_search_layout_0".equals(tag)) {
                        return new ToolbarSearchLayoutBinding(bindingComponent, view);
                    }
                    // Example: a root tagged "layout/fragment_search_0" passed with
                    // Layouts.toolbar_search_layout throws here, and the message shows the
                    // fragment_search tag.
                    throw new IllegalArgumentException("The tag for toolbar_search_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds.get gave 0, because each of the 142 cases returns or throws.
        // Null tells the caller that this mapper does not handle the layout.
        return null;
    }

    /**
     * Handles a layout given as several root views. Every path ends in null or the exception: the
     * method only checks the first view's tag for a known layout and never builds a binding, so no
     * layout in this mapper is bound through the array form.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // The conditions are ordered so each one guards the next: the null check before length,
        // length before views[0], and the layoutIds lookup before the tag is read. A null or empty
        // array, or an unknown layout, returns null without touching any view. Example: a two-view
        // array for Layouts.activity_login whose first view has no tag throws, and the same array
        // with a tag returns null.
        if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // Same exception type and message as the single-view path, so a missing tag looks the
            // same to callers either way.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The app declares no binding variables in BR, so no id has a name here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The reverse of getDataBinder's tag check: it turns a root tag string into a Layouts resource
     * id, or into 0 when the tag is null or unknown. The first call that gets past the null check
     * initializes LayoutTagLookup and fills its 142 entries; later calls only read the map.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts null as a key and would return null for it, so the result would be 0
        // anyway. The early return also avoids initializing LayoutTagLookup when the tag is null.
        if(tag == null) {
            return 0;
        }
        // Example: "layout/activity_login_0" gives Layouts.activity_login, while
        // "layout/activity_login_1" or plain "activity_login" gives null, because keys match only
        // in full, including the "layout/" prefix and the "_0" suffix.
        Integer layoutId = LayoutTagLookup.layoutIdsByTag.get(tag);
        // The null check comes before unboxing, since calling intValue on a missing entry would
        // throw NullPointerException. 0 is the not-found answer, the same value layoutIds.get
        // returns for an unknown id.
        return layoutId != null ? layoutId.intValue() : 0;
    }

    // Maps layout tags to layout resource ids.
    private static class LayoutTagLookup {
        /**
         * Placing the map in its own nested class delays building it until getLayoutId first reads
         * the field, and the JVM runs the static block once, under class-initialization locking,
         * before any thread sees the map. Keys are the exact tags that getDataBinder accepts, and
         * each value is also a key of layoutIds. Capacity 142 gives 256 buckets with a resize
         * threshold of 192 at the default load factor 0.75, so the 142 puts never resize the map.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(142);

        static {
            // The puts follow the same name order as layoutIds and the switch, so the three lists
            // can be checked against each other line by line. A repeated key would replace the
            // earlier value, which is why each tag appears only once.
            layoutIdsByTag.put("layout/activity_confirm_cloud_key_0", Layouts.activity_confirm_cloud_key);
            layoutIdsByTag.put("layout/activity_contractor_view_0", Layouts.activity_contractor_view);
            layoutIdsByTag.put("layout/activity_create_letter_0", Layouts.activity_create_letter);
            layoutIdsByTag.put("layout/activity_details_image_vsk_0", Layouts.activity_details_image_vsk);
            layoutIdsByTag.put("layout/activity_letter_view_0", Layouts.activity_letter_view);
            layoutIdsByTag.put("layout/activity_login_0", Layouts.activity_login);
            layoutIdsByTag.put("layout/activity_operation_detail_0", Layouts.activity_operation_detail);
            layoutIdsByTag.put("layout/activity_organization_info_0", Layouts.activity_organization_info);
            layoutIdsByTag.put("layout/activity_otp_0", Layouts.activity_otp);
            layoutIdsByTag.put("layout/activity_pin_confirm_0", Layouts.activity_pin_confirm);
            layoutIdsByTag.put("layout/activity_pin_enter_0", Layouts.activity_pin_enter);
            layoutIdsByTag.put("layout/activity_pin_reset_0", Layouts.activity_pin_reset);
            layoutIdsByTag.put("layout/activity_pin_set_0", Layouts.activity_pin_set);
            layoutIdsByTag.put("layout/activity_tax_office_0", Layouts.activity_tax_office);
            layoutIdsByTag.put("layout/common_hcs_edit_0", Layouts.common_hcs_edit);
            layoutIdsByTag.put("layout/common_qr_code_view_0", Layouts.common_qr_code_view);
            // This tag maps back to Layouts.component_account_field_view, whose case builds
            // SpannableTextBinding, so the name found by this lookup differs from the binding
            // class name.
            layoutIdsByTag.put("layout/component_account_field_view_0", Layouts.component_account_field_view);
            layoutIdsByTag.put("layout/component_chat_quote_edit_0", Layouts.component_chat_quote_edit);
            layoutIdsByTag.put("layout/component_chat_quote_reply_0", Layouts.component_chat_quote_reply);
            layoutIdsByTag.put("layout/component_document_view_buttons_0", Layouts.component_document_view_buttons);
            layoutIdsByTag.put("layout/component_edit_field_view_0", Layouts.component_edit_field_view);
            layoutIdsByTag.put("layout/component_nds_buttons_group_0", Layouts.component_nds_buttons_group);
            layoutIdsByTag.put("layout/component_single_line_nds_buttons_group_0", Layouts.component_single_line_nds_buttons_group);
            layoutIdsByTag.put("layout/component_third_party_0", Layouts.component_third_party);
            layoutIdsByTag.put("layout/constructor_account_requisites_russia_view_0", Layouts.constructor_account_requisites_russia_view);
            layoutIdsByTag.put("layout/constructor_account_requisites_swift_view_0", Layouts.constructor_account_requisites_swift_view);
            layoutIdsByTag.put("layout/constructor_attachments_view_0", Layouts.constructor_attachments_view);
            layoutIdsByTag.put("layout/constructor_bank_requisites_swift_view_0", Layouts.constructor_bank_requisites_swift_view);
            layoutIdsByTag.put("layout/constructor_checkbox_0", Layouts.constructor_checkbox);
            layoutIdsByTag.put("layout/constructor_client_account_view_0", Layouts.constructor_client_account_view);
            layoutIdsByTag.put("layout/constructor_date_enter_0", Layouts.constructor_date_enter);
            layoutIdsByTag.put("layout/constructor_edit_text_0", Layouts.constructor_edit_text);
            layoutIdsByTag.put("layout/constructor_edit_text_multiline_0", Layouts.constructor_edit_text_multiline);
            layoutIdsByTag.put("layout/constructor_global_text_view_0", Layouts.constructor_global_text_view);
            layoutIdsByTag.put("layout/constructor_phone_number_view_0", Layouts.constructor_phone_number_view);
            layoutIdsByTag.put("layout/constructor_radio_button_text_0", Layouts.constructor_radio_button_text);
            layoutIdsByTag.put("layout/constructor_required_fields_0", Layouts.constructor_required_fields);
            layoutIdsByTag.put("layout/constructor_root_view_0", Layouts.constructor_root_view);
            layoutIdsByTag.put("layout/constructor_row_text_view_0", Layouts.constructor_row_text_view);
            layoutIdsByTag.put("layout/constructor_select_text_0", Layouts.constructor_select_text);
            layoutIdsByTag.put("layout/constructor_separator_view_0", Layouts.constructor_separator_view);
            layoutIdsByTag.put("layout/constructor_static_text_view_0", Layouts.constructor_static_text_view);
            layoutIdsByTag.put("layout/content_currency_conversion_sum_0", Layouts.content_currency_conversion_sum);
            layoutIdsByTag.put("layout/content_payment_sum_0", Layouts.content_payment_sum);
            layoutIdsByTag.put("layout/copy_field_0", Layouts.copy_field);
            layoutIdsByTag.put("layout/custom_badge_action_item_0", Layouts.custom_badge_action_item);
            layoutIdsByTag.put("layout/dialog_bottom_sheet_brand_book_text_inputs_0", Layouts.dialog_bottom_sheet_brand_book_text_inputs);
            layoutIdsByTag.put("layout/dialog_bottom_sheet_credit_info_0", Layouts.dialog_bottom_sheet_credit_info);
            layoutIdsByTag.put("layout/dialog_bottom_sheet_currency_control_contract_0", Layouts.dialog_bottom_sheet_currency_control_contract);
            layoutIdsByTag.put("layout/dialog_online_conversion_sign_info_0", Layouts.dialog_online_conversion_sign_info);
            layoutIdsByTag.put("layout/dialog_payment_type_chooser_0", Layouts.dialog_payment_type_chooser);
            layoutIdsByTag.put("layout/fragment_bank_contact_0", Layouts.fragment_bank_contact);
            layoutIdsByTag.put("layout/fragment_budget_wizard_budget_details_step_0", Layouts.fragment_budget_wizard_budget_details_step);
            layoutIdsByTag.put("layout/fragment_budget_wizard_payment_details_step_0", Layouts.fragment_budget_wizard_payment_details_step);
            layoutIdsByTag.put("layout/fragment_budget_wizard_rcpt_account_step_0", Layouts.fragment_budget_wizard_rcpt_account_step);
            layoutIdsByTag.put("layout/fragment_budget_wizard_rcpt_details_step_0", Layouts.fragment_budget_wizard_rcpt_details_step);
            layoutIdsByTag.put("layout/fragment_cash_request_wizard_client_step_0", Layouts.fragment_cash_request_wizard_client_step);
            layoutIdsByTag.put("layout/fragment_cash_request_wizard_requisites_step_0", Layouts.fragment_cash_request_wizard_requisites_step);
            // The key keeps the fragment_cash_requset_view spelling; looking up a differently
            // spelled tag returns 0.
            layoutIdsByTag.put("layout/fragment_cash_requset_view_0", Layouts.fragment_cash_requset_view);
            layoutIdsByTag.put("layout/fragment_change_es_password_step_0", Layouts.fragment_change_es_password_step);
            layoutIdsByTag.put("layout/fragment_common_wizard_additional_services_step_0", Layouts.fragment_common_wizard_additional_services_step);
            layoutIdsByTag.put("layout/fragment_complain_notification_0", Layouts.fragment_complain_notification);
            layoutIdsByTag.put("layout/fragment_contractor_account_0", Layouts.fragment_contractor_account);
            // Maps to the layout whose case builds DocumentFormBinding. The key is "corp_card",
            // not "corporate_card", which is the layout at index 65.
            layoutIdsByTag.put("layout/fragment_corp_card_transaction_info_0", Layouts.fragment_corp_card_transaction_info);
            layoutIdsByTag.put("layout/fragment_corporate_card_info_0", Layouts.fragment_corporate_card_info);
            layoutIdsByTag.put("layout/fragment_corporate_card_wizard_block_step_0", Layouts.fragment_corporate_card_wizard_block_step);
            layoutIdsByTag.put("layout/fragment_create_es_key_details_step_0", Layouts.fragment_create_es_key_details_step);
            layoutIdsByTag.put("layout/fragment_create_payment_link_step_0", Layouts.fragment_create_payment_link_step);
            layoutIdsByTag.put("layout/fragment_credit_info_0", Layouts.fragment_credit_info);
            layoutIdsByTag.put("layout/fragment_credit_repayment_view_0", Layouts.fragment_credit_repayment_view);
            layoutIdsByTag.put("layout/fragment_credit_tranche_view_0", Layouts.fragment_credit_tranche_view);
            layoutIdsByTag.put("layout/fragment_currency_conversion_view_0", Layouts.fragment_currency_conversion_view);
            layoutIdsByTag.put("layout/fragment_currency_payment_view_0", Layouts.fragment_currency_payment_view);
            layoutIdsByTag.put("layout/fragment_customs_wizard_budget_details_step_0", Layouts.fragment_customs_wizard_budget_details_step);
            layoutIdsByTag.put("layout/fragment_customs_wizard_customs_details_step_0", Layouts.fragment_customs_wizard_customs_details_step);
            layoutIdsByTag.put("layout/fragment_customs_wizard_payment_details_step_0", Layouts.fragment_customs_wizard_payment_details_step);
            layoutIdsByTag.put("layout/fragment_employee_salary_0", Layouts.fragment_employee_salary);
            layoutIdsByTag.put("layout/fragment_employee_salary_edit_0", Layouts.fragment_employee_salary_edit);
            layoutIdsByTag.put("layout/fragment_investment_info_0", Layouts.fragment_investment_info);
            layoutIdsByTag.put("layout/fragment_merchant_info_0", Layouts.fragment_merchant_info);
            layoutIdsByTag.put("layout/fragment_online_cur_convert_without_rate_0", Layouts.fragment_online_cur_convert_without_rate);
            layoutIdsByTag.put("layout/fragment_online_currency_conversion_step_0", Layouts.fragment_online_currency_conversion_step);
            layoutIdsByTag.put("layout/fragment_operation_view_0", Layouts.fragment_operation_view);
            // Maps to Layouts.fragment_payment_view, whose case builds PaymentDocumentBinding.
            layoutIdsByTag.put("layout/fragment_payment_view_0", Layouts.fragment_payment_view);
            layoutIdsByTag.put("layout/fragment_private_person_sbp_transfer_view_0", Layouts.fragment_private_person_sbp_transfer_view);
            layoutIdsByTag.put("layout/fragment_private_person_sbp_wizard_step_0", Layouts.fragment_private_person_sbp_wizard_step);
            layoutIdsByTag.put("layout/fragment_private_person_wizard_payment_details_step_0", Layouts.fragment_private_person_wizard_payment_details_step);
            layoutIdsByTag.put("layout/fragment_private_person_wizard_rcpt_account_step_0", Layouts.fragment_private_person_wizard_rcpt_account_step);
            layoutIdsByTag.put("layout/fragment_private_person_wizard_rcpt_details_step_0", Layouts.fragment_private_person_wizard_rcpt_details_step);
            layoutIdsByTag.put("layout/fragment_products_0", Layouts.fragment_products);
            layoutIdsByTag.put("layout/fragment_recipient_wizard_hcs_details_step_0", Layouts.fragment_recipient_wizard_hcs_details_step);
            layoutIdsByTag.put("layout/fragment_recipient_wizard_payment_details_step_0", Layouts.fragment_recipient_wizard_payment_details_step);
            layoutIdsByTag.put("layout/fragment_recipient_wizard_rcpt_details_step_0", Layouts.fragment_recipient_wizard_rcpt_details_step);
            layoutIdsByTag.put("layout/fragment_requisites_0", Layouts.fragment_requisites);
            layoutIdsByTag.put("layout/fragment_sbp_b2b_operation_view_0", Layouts.fragment_sbp_b2b_operation_view);
            layoutIdsByTag.put("layout/fragment_sbp_b2b_payment_link_view_0", Layouts.fragment_sbp_b2b_payment_link_view);
            layoutIdsByTag.put("layout/fragment_sbp_b2b_transfer_view_0", Layouts.fragment_sbp_b2b_transfer_view);
            // Maps to the b2c operation layout bound by DocumentPaymentBinding. The b2b operation
            // tag two entries earlier maps to a different layout.
            layoutIdsByTag.put("layout/fragment_sbp_b2c_operation_view_0", Layouts.fragment_sbp_b2c_operation_view);
            layoutIdsByTag.put("layout/fragment_sbp_client_wizard_create_client_step_0", Layouts.fragment_sbp_client_wizard_create_client_step);
            layoutIdsByTag.put("layout/fragment_sbp_create_b2b_transfer_0", Layouts.fragment_sbp_create_b2b_transfer);
            // Maps to Layouts.fragment_sbp_operation_view, whose case builds
            // DocumentPaymentBinding3.
            layoutIdsByTag.put("layout/fragment_sbp_operation_view_0", Layouts.fragment_sbp_operation_view);
            layoutIdsByTag.put("layout/fragment_sbp_qr_wizard_create_qr_step_0", Layouts.fragment_sbp_qr_wizard_create_qr_step);
            layoutIdsByTag.put("layout/fragment_sbp_refund_0", Layouts.fragment_sbp_refund);
            layoutIdsByTag.put("layout/fragment_sbp_refund_view_0", Layouts.fragment_sbp_refund_view);
            layoutIdsByTag.put("layout/fragment_sbp_wait_for_payment_0", Layouts.fragment_sbp_wait_for_payment);
            layoutIdsByTag.put("layout/fragment_search_0", Layouts.fragment_search);
            layoutIdsByTag.put("layout/fragment_self_transfer_view_0", Layouts.fragment_self_transfer_view);
            layoutIdsByTag.put("layout/fragment_self_wizard_my_self_step_0", Layouts.fragment_self_wizard_my_self_step);
            layoutIdsByTag.put("layout/fragment_sms_document_confirm_0", Layouts.fragment_sms_document_confirm);
            layoutIdsByTag.put("layout/fragment_tax_wizard_budget_details_step_0", Layouts.fragment_tax_wizard_budget_details_step);
            layoutIdsByTag.put("layout/fragment_tax_wizard_payment_details_step_0", Layouts.fragment_tax_wizard_payment_details_step);
            layoutIdsByTag.put("layout/fragment_tax_wizard_rcpt_account_step_0", Layouts.fragment_tax_wizard_rcpt_account_step);
            layoutIdsByTag.put("layout/fragment_tax_wizard_rcpt_details_step_0", Layouts.fragment_tax_wizard_rcpt_details_step);
            layoutIdsByTag.put("layout/fragment_vsk_document_confirm_0", Layouts.fragment_vsk_document_confirm);
            layoutIdsByTag.put("layout/general_logo_header_0", Layouts.general_logo_header);
            layoutIdsByTag.put("layout/indicator_0", Layouts.indicator);
            layoutIdsByTag.put("layout/investment_info_tooltype_item_0", Layouts.investment_info_tooltype_item);
            layoutIdsByTag.put("layout/item_cash_request_destination_0", Layouts.item_cash_request_destination);
            layoutIdsByTag.put("layout/item_indicator_contractor_popup_window_0", Layouts.item_indicator_contractor_popup_window);
            layoutIdsByTag.put("layout/item_message_file_received_0", Layouts.item_message_file_received);
            layoutIdsByTag.put("layout/item_message_file_sent_0", Layouts.item_message_file_sent);
            layoutIdsByTag.put("layout/item_message_image_received_0", Layouts.item_message_image_received);
            // Maps to Layouts.item_message_image_sent, whose case builds CardItemBinding.
            layoutIdsByTag.put("layout/item_message_image_sent_0", Layouts.item_message_image_sent);
            layoutIdsByTag.put("layout/item_message_info_0", Layouts.item_message_info);
            layoutIdsByTag.put("layout/item_message_received_0", Layouts.item_message_received);
            layoutIdsByTag.put("layout/item_message_send_0", Layouts.item_message_send);
            layoutIdsByTag.put("layout/item_notification_confirm_0", Layouts.item_notification_confirm);
            layoutIdsByTag.put("layout/item_notification_date_0", Layouts.item_notification_date);
            layoutIdsByTag.put("layout/item_notification_image_0", Layouts.item_notification_image);
            layoutIdsByTag.put("layout/item_product_choose_0", Layouts.item_product_choose);
            layoutIdsByTag.put("layout/item_recipient_popup_window_0", Layouts.item_recipient_popup_window);
            layoutIdsByTag.put("layout/item_std_notification_0", Layouts.item_std_notification);
            layoutIdsByTag.put("layout/item_vsk_notification_0", Layouts.item_vsk_notification);
            layoutIdsByTag.put("layout/popup_info_field_0", Layouts.popup_info_field);
            layoutIdsByTag.put("layout/popup_window_list_0", Layouts.popup_window_list);
            layoutIdsByTag.put("layout/row_credit_double_value_0", Layouts.row_credit_double_value);
            layoutIdsByTag.put("layout/row_document_double_value_0", Layouts.row_document_double_value);
            // Maps to Layouts.row_document_value, whose case builds CaptionBinding. The popup
            // variant on the next entry is a separate key.
            layoutIdsByTag.put("layout/row_document_value_0", Layouts.row_document_value);
            layoutIdsByTag.put("layout/row_document_value_popup_0", Layouts.row_document_value_popup);
            layoutIdsByTag.put("layout/row_key_value_0", Layouts.row_key_value);
            layoutIdsByTag.put("layout/row_organization_info_value_0", Layouts.row_organization_info_value);
            // This is the 142nd and last entry, which matches the capacity the map was created
            // with and the highest index in the switch.
            layoutIdsByTag.put("layout/toolbar_search_layout_0", Layouts.toolbar_search_layout);
        }
    }

}

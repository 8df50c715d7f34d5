package di;

import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * The screens' components that AppComponent hands out and that no other file names: each screen asks for its own by
 * the member that it calls (AppComponent), sets its inputs on the builder and is injected by build().inject(screen).
 * AppComponentImpl implements them.
 */
public interface ScreenComponents {

    interface CurrencyPayment {
        void inject(tormevo.CurrencyPaymentViewFragment target);

        interface Builder {
            Builder docModel(app.document.status.ClientInfo value);
            Builder actionParams(app.docs.params.DocAvailableActionParams value);
            CurrencyPayment build();
        }
    }

    interface SmsDocumentConfirm {
        void inject(ui.documentconfirm.DocumentConfirmFragment target);

        interface Builder {
            Builder documentId(String value);
            Builder documentType(String value);
            SmsDocumentConfirm build();
        }
    }

    interface NotificationSettingsVsk {
        void inject(notification.settings.vsk.NotificationSettingsVskFragment target);
    }

    interface Search {
        void inject(feature.search.view.SearchFragment target);
    }

    interface PaymentChooser {
        void inject(app.payments.binder.BinderFragment target);
    }

    interface CorporateCardTransactions {
        void inject(feature.corporatecards.transactions.CorporateCardTransactionsFragment target);

        interface Builder {
            Builder cardId(long value);
            Builder cardNumber(String value);
            Builder cardOpenDate(java.util.Date value);
            Builder accountCurrency(String value);
            Builder cardExpireDate(java.util.Date value);
            CorporateCardTransactions build();
        }
    }

    interface VskDocumentConfirm {
        void inject(app.vsk.confirm.DocumentConfirmFragment target);

        interface Builder {
            Builder documentId(String value);
            Builder documentType(String value);
            VskDocumentConfirm build();
        }
    }

    interface AllAccountsEvents {
        void inject(app.ui.allaccounts.AllAccountsEventFragment target);
    }

    interface EmailFragment {
        void inject(app.notification.email.NotificationSettingsEmailFragment target);
    }

    interface CreditTrancheView {
        void inject(app.credit.tranche.CreditTrancheViewFragment target);

        interface Builder {
            Builder docModel(app.document.status.ClientInfo value);
            Builder actionParams(app.docs.params.DocAvailableActionParams value);
            CreditTrancheView build();
        }
    }

    interface CashRequestView {
        void inject(cashrequest.CashRequestViewFragment target);

        interface Builder {
            Builder docModel(app.document.status.ClientInfo value);
            Builder actionParams(app.docs.params.DocAvailableActionParams value);
            CashRequestView build();
        }
    }

    interface CreditRepaymentView {
        void inject(creditrepayment.CreditRepaymentViewFragment target);

        interface Builder {
            Builder docModel(app.document.status.ClientInfo value);
            Builder actionParams(app.docs.params.DocAvailableActionParams value);
            CreditRepaymentView build();
        }
    }

    interface CreditInfo {
        void inject(app.credit.info.CreditInfoFragment target);

        interface Builder {
            Builder productId(long value);
            Builder branchId(Long value);
            CreditInfo build();
        }
    }

    interface SelfTransfer {
        void inject(app.selftransfer.SelfTransferFragment target);

        interface Builder {
            Builder document(app.document.status.ClientInfo value);
            Builder actionParams(app.docs.params.DocAvailableActionParams value);
            SelfTransfer build();
        }
    }

    interface EmployeePersonalData {
        void inject(app.employee.personal.EmployeePersonalDataFragment target);

        interface Builder {
            Builder employee(com.melrinia.mobile.presentation.feature.employees.info.model.Employee value);
            Builder viewModelProvider(kotlin.jvm.functions.Function0<?> value);
            EmployeePersonalData build();
        }
    }

    interface EmailDialog {
        void inject(app.email.dialog.EmailDialogFragment target);

        interface Builder {
            Builder param(app.email.param.EmailParam value);
            EmailDialog build();
        }
    }

    interface InvestmentInfo {
        void inject(app.investment.info.InvestmentInfoFragment target);

        interface Builder {
            Builder accountId(String value);
            Builder investmentId(long value);
            InvestmentInfo build();
        }
    }

    interface Category {
        void inject(app.filter.category.CategoryFragment target);

        interface Builder {
            Builder defaultCategory(android.os.Parcelable value);
            Category build();
        }
    }

    interface Feed {
        void inject(app.injection.FeedFragment target);

        interface Builder {
            Builder product(app.product.ProductSummary value);
            Builder yearFilter(String value);
            Feed build();
        }
    }

    interface Attachments {
        void inject(attachments2.AttachmentsFragment target);

        interface Builder {
            Builder docId(long value);
            Builder docType(String value);
            Builder attachments(java.util.List value);
            Attachments build();
        }
    }

    interface PaymentView {
        void inject(document.payment.view.PaymentViewFragment target);

        interface Builder {
            Builder docModel(app.document.status.ClientInfo value);
            Builder actionParams(app.docs.params.DocAvailableActionParams value);
            PaymentView build();
        }
    }

    interface Step {
        void inject(pelvolin.PrivatePersonSbpWizardStepFragment target);

        void inject(payments.conversion.wizard.OnlineCurrencyConversionStepFragment target);

        interface Builder {
            Step build();
        }
    }

    interface EmployeeSalaryEdit {
        void inject(employee.salary.EmployeeSalaryEditFragment target);

        interface Builder {
            Builder employee(com.melrinia.mobile.presentation.feature.employees.info.model.Employee value);
            EmployeeSalaryEdit build();
        }
    }

    interface PaymentDetailsStep {
        void inject(payment.wizard.PaymentDetailsFragment target);

        interface Factory {
            PaymentDetailsStep create();
        }
    }

    interface NotificationSettings {
        void inject(smssettings.NotificationSettingsSmsFragment target);
    }

    interface Products {
        void inject(products.ProductsFragment target);
    }

    interface ArchiveProducts {
        void inject(products.archive.ArchiveProductsFragment target);
    }

    interface Period {
        void inject(periodfilter.PeriodFilterFragment target);

        interface Builder {
            Builder filterParam(app.payment.schedule.PeriodInfo value);
            Period build();
        }
    }

    interface ProductEventsFeed {
        void inject(feed.ProductEventsFeedFragment target);

        interface Builder {
            Builder product(app.product.ProductSummary value);
            ProductEventsFeed build();
        }
    }

    interface ServiceO {
        void inject(com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity target);
    }

    interface EmployeeCreate {
        void inject(com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity target);
    }

    interface EmployeeInfo {
        void inject(com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity target);

        interface Builder {
            Builder employeeId(long value);
            EmployeeInfo build();
        }
    }

    interface LetterCreate {
        void inject(com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity target);

        interface Builder {
            Builder param(letterparams.LetterCreateParam value);
            Builder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);
            LetterCreate build();
        }
    }

    interface EnableNotifications {
        void inject(com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment target);

        interface Builder {
            Builder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);
            EnableNotifications build();
        }
    }

    interface Notifications {
        void inject(com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment target);
    }

    interface CurrencyRatesSettings {
        void inject(com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsFragment target);
    }

    interface CurrencyRatesList {
        void inject(com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListFragment target);
    }

    interface SelectSignKey {
        void inject(com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity target);

        interface Factory {
            SelectSignKey create();
        }
    }

    interface ConfirmCloudKey {
        void inject(com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity target);

        interface Builder {
            Builder key(com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey value);
            ConfirmCloudKey build();
        }
    }

    interface OrderEsView {
        void inject(com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity target);

        interface Builder {
            Builder withParam(orderinfo.DocumentInfo value);
            Builder withRxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);
            OrderEsView build();
        }
    }

    interface ContractorAccount {
        void inject(com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.ContractorAccountFragment target);

        interface Builder {
            Builder params(contractor.account.AccountEditParams value);
            ContractorAccount build();
        }
    }

    interface PaymentLinks {
        void inject(com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksFragment target);
    }

    interface TaxSettings {
        void inject(com.melrinia.mobile.presentation.feature.tax.settings.TaxSettingsActivity target);
    }

    interface AccountRestrictions {
        void inject(com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity target);
    }

    interface RelatedPayments {
        void inject(com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsActivity target);

        interface Builder {
            Builder paymentId(String value);
            Builder penaltyId(String value);
            RelatedPayments build();
        }
    }

    interface TemplateList {
        void inject(com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment target);

        interface Builder {
            Builder setEditMode(boolean value);
            TemplateList build();
        }
    }

    interface ConstructorDocumentList {
        void inject(com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentListFragment target);
    }

    interface DocumentView {
        void inject(com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity target);

        interface Builder {
            Builder docId(String value);
            Builder eventType(app.account.types.EventType value);
            Builder navigateHomeOnFinish(boolean value);
            DocumentView build();
        }
    }

    interface Requisites {
        void inject(com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment target);

        interface Builder {
            Builder accountId(String value);
            Builder rxPermissions(RxPermissions value);
            Requisites build();
        }
    }

    interface FeedCreditFeedViewActivity {
        void inject(com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedViewActivity target);

        interface Builder {
            Builder product(app.product.ProductItem value);
            FeedCreditFeedViewActivity build();
        }
    }

    interface StepManager {
        interface Builder {
            Builder param(app.result.ErrorResult value);
            Builder stepManagerOwner(app.wizard.steps.StepWizard value);
            component.ComponentProvider build();
        }
    }

    interface CreditTrancheCreate {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity target);

        interface Builder {
            Builder creditLineId(Long value);
            Builder docId(String value);
            Builder docActionType(app.document.status.DocumentActionType value);
            CreditTrancheCreate build();
        }
    }

    interface SelectPaymentOrder {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment target);

        interface Builder {
            Builder account(String value);
            Builder creditLineId(Long value);
            Builder selectedPaymentIds(java.util.ArrayList<String> value);
            Builder selectableMode(boolean value);
            SelectPaymentOrder build();
        }
    }

    interface AccountStatement {
        void inject(com.melrinia.mobile.presentation.feature.statement.account.StatementActivity target);

        interface Builder {
            Builder accountId(String value);
            Builder module(RxPermissions value);
            AccountStatement build();
        }
    }

    interface Analytics {
        void inject(com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment target);

        interface Builder {
            Builder accountId(String value);
            Builder accountName(String value);
            Builder accountCurrency(String value);
            Analytics build();
        }
    }

    interface ContractorsFilter {
        void inject(com.melrinia.mobile.presentation.feature.filter.category.contractors.ContractorsFilterActivity target);

        interface Builder {
            Builder filter(app.contractors.filter.ContractorsFilterCategory value);
            ContractorsFilter build();
        }
    }

    interface EmployeesFilter {
        void inject(com.melrinia.mobile.presentation.feature.filter.category.employee.EmployeesFilterActivity target);

        interface Builder {
            Builder filter(employee.EmployeeCategory value);
            EmployeesFilter build();
        }
    }

    interface AppComponentImpl {
        void inject(com.melrinia.mobile.firebase.PushProcessingIntentService target);
    }

    interface CreditFeed {
        void inject(credits.feed.CreditFeedFragment target);

        interface Builder {
            Builder creditLine(boolean value);
            Builder productId(long value);
            Builder branchId(Long value);
            Builder contractNumber(String value);
            Builder creditStatus(app.account.types.ContractStatus value);
            Builder currency(String value);
            Builder backgroundColorRes(int value);
            Builder textColorRes(int value);
            CreditFeed build();
        }
    }

    interface ContractorEvents {
        void inject(obrador.ContractorEventsFragment target);

        interface Builder {
            Builder contractorId(long value);
            ContractorEvents build();
        }
    }

    interface SbpB2bTransferView {
        void inject(garlavo.SbpB2bTransferViewFragment target);

        interface Builder {
            Builder docModel(app.document.status.ClientInfo value);
            Builder actionParams(app.docs.params.DocAvailableActionParams value);
            SbpB2bTransferView build();
        }
    }

    interface OperationDetail {
        void inject(com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity target);

        interface Builder {
            Builder docId(String value);
            Builder accountId(String value);
            Builder eventType(app.account.types.EventType value);
            Builder operationDate(java.util.Date value);
            OperationDetail build();
        }
    }

    interface CreditContract {
        void inject(creditcontract.CreditContractFragment target);

        interface Builder {
            Builder contractNumber(String value);
            CreditContract build();
        }
    }

    interface CreditSchedule {
        void inject(credittab.CreditTabFragment target);

        interface Builder {
            Builder productId(long value);
            Builder creditStatus(app.account.types.ContractStatus value);
            Builder currency(String value);
            Builder selectedIndex(int value);
            CreditSchedule build();
        }
    }

    interface CreditRepayment {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity target);

        interface Builder {
            Builder creditId(Long value);
            Builder docId(String value);
            Builder mode(app.document.status.DocumentMode value);
            CreditRepayment build();
        }
    }

    interface SbpContractors {
        void inject(sbpcontractor.SelectContractorForSbpPaymentFragment target);
    }

    interface SelectCreditLine {
        void inject(com.melrinia.mobile.presentation.feature.payments.common.credit_line.SelectCreditLineActivity target);

        interface Builder {
            SelectCreditLine build();
        }
    }

    interface SbpNewPurchase {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity target);

        interface Builder {
            Builder withTitle(String value);
            SbpNewPurchase build();
        }
    }

    interface SbpCreateB2bTransfer {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferFragment target);

        interface Builder {
            Builder qrId(String value);
            SbpCreateB2bTransfer build();
        }
    }
}

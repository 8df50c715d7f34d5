/*
 * Dagger factory that assembles SbpDataSources from eleven providers. of and the constructor keep
 * the providers in the order SbpDataSources takes its dependencies. get resolves each provider
 * once and passes the values straight to createInstance, which always calls the constructor, so
 * every get returns a new object. All eleven values are resolved before construction starts, so a
 * provider that throws or returns null prevents any instance from being built.
 */
package app.datasource;

import api.ArchiveQuery;
import api.DeleteCommand;
import api.DeviceQuery;
import api.MoveCommand;
import api.PlaylistItemQuery;
import api.RatingCountQuery;
import api.ReloadCommand;
import api.StringCommand;
import api.TagQuery;
import api.ThumbnailQuery;
import api.VideoQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SbpDataSourcesFactory implements Factory<SbpDataSources> {
    private final Provider<VideoQuery> checkB2cSbpTransferDsProvider;
    private final Provider<MoveCommand> sbpQrCodeEmailDsProvider;
    private final Provider<ThumbnailQuery> sbpDefaultBankDsProvider;
    private final Provider<RatingCountQuery> talleDorMaxAmountDsProvider;
    private final Provider<PlaylistItemQuery> sbpCheckRefundDsProvider;
    private final Provider<StringCommand> deactivateSbpLinkDsProvider;
    private final Provider<DeleteCommand> b2BPaymentLinkSendByEmailDsProvider;
    private final Provider<DeviceQuery> b2BTransactionsDsProvider;
    private final Provider<ReloadCommand> b2CTransactionsDsProvider;
    private final Provider<TagQuery> sbpB2bQrCodeDataDsProvider;
    private final Provider<ArchiveQuery> sbpOperationDsProvider;

    /**
     * No provider is null-checked here, so a null provider surfaces as a NullPointerException only
     * when get dereferences it.
     */
    public SbpDataSourcesFactory(Provider<VideoQuery> checkB2cSbpTransferDsProvider, Provider<MoveCommand> sbpQrCodeEmailDsProvider, Provider<ThumbnailQuery> sbpDefaultBankDsProvider, Provider<RatingCountQuery> talleDorMaxAmountDsProvider, Provider<PlaylistItemQuery> sbpCheckRefundDsProvider, Provider<StringCommand> deactivateSbpLinkDsProvider, Provider<DeleteCommand> b2BPaymentLinkSendByEmailDsProvider, Provider<DeviceQuery> b2BTransactionsDsProvider, Provider<ReloadCommand> b2CTransactionsDsProvider, Provider<TagQuery> sbpB2bQrCodeDataDsProvider, Provider<ArchiveQuery> sbpOperationDsProvider) {
        this.checkB2cSbpTransferDsProvider = checkB2cSbpTransferDsProvider;
        this.sbpQrCodeEmailDsProvider = sbpQrCodeEmailDsProvider;
        this.sbpDefaultBankDsProvider = sbpDefaultBankDsProvider;
        this.talleDorMaxAmountDsProvider = talleDorMaxAmountDsProvider;
        this.sbpCheckRefundDsProvider = sbpCheckRefundDsProvider;
        this.deactivateSbpLinkDsProvider = deactivateSbpLinkDsProvider;
        this.b2BPaymentLinkSendByEmailDsProvider = b2BPaymentLinkSendByEmailDsProvider;
        this.b2BTransactionsDsProvider = b2BTransactionsDsProvider;
        this.b2CTransactionsDsProvider = b2CTransactionsDsProvider;
        this.sbpB2bQrCodeDataDsProvider = sbpB2bQrCodeDataDsProvider;
        this.sbpOperationDsProvider = sbpOperationDsProvider;
    }

    /**
     * of takes its providers positionally as provider through provider11: the first must supply
     * the transfer check and the eleventh the operation source. The eleven generic types are all
     * distinct, so a swapped pair fails to compile.
     */
    public static SbpDataSourcesFactory of(Provider<VideoQuery> provider, Provider<MoveCommand> provider2, Provider<ThumbnailQuery> provider3, Provider<RatingCountQuery> provider4, Provider<PlaylistItemQuery> provider5, Provider<StringCommand> provider6, Provider<DeleteCommand> provider7, Provider<DeviceQuery> provider8, Provider<ReloadCommand> provider9, Provider<TagQuery> provider10, Provider<ArchiveQuery> provider11) {
        return new SbpDataSourcesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Builds SbpDataSources from ready values without any providers, using the same argument order
     * as the constructor.
     */
    public static SbpDataSources createInstance(VideoQuery checkB2cSbpTransferDs, MoveCommand sbpQrCodeEmailDs, ThumbnailQuery sbpDefaultBankDs, RatingCountQuery talleDorMaxAmountDs, PlaylistItemQuery sbpCheckRefundDs, StringCommand deactivateSbpLinkDs, DeleteCommand b2BPaymentLinkSendByEmailDs, DeviceQuery b2BTransactionsDs, ReloadCommand b2CTransactionsDs, TagQuery sbpB2bQrCodeDataDs, ArchiveQuery sbpOperationDs) {
        return new SbpDataSources(checkB2cSbpTransferDs, sbpQrCodeEmailDs, sbpDefaultBankDs, talleDorMaxAmountDs, sbpCheckRefundDs, deactivateSbpLinkDs, b2BPaymentLinkSendByEmailDs, b2BTransactionsDs, b2CTransactionsDs, sbpB2bQrCodeDataDs, sbpOperationDs);
    }

    /**
     * Java evaluates the eleven provider calls left to right, so resolution runs from the
     * transfer-check provider to the operation provider. A null result is rejected by the
     * SbpDataSources constructor only after all calls have run.
     */
    @Override // javax.inject.Provider
    public SbpDataSources get() {
        return createInstance(this.checkB2cSbpTransferDsProvider.get(), this.sbpQrCodeEmailDsProvider.get(), this.sbpDefaultBankDsProvider.get(), this.talleDorMaxAmountDsProvider.get(), this.sbpCheckRefundDsProvider.get(), this.deactivateSbpLinkDsProvider.get(), this.b2BPaymentLinkSendByEmailDsProvider.get(), this.b2BTransactionsDsProvider.get(), this.b2CTransactionsDsProvider.get(), this.sbpB2bQrCodeDataDsProvider.get(), this.sbpOperationDsProvider.get());
    }
}

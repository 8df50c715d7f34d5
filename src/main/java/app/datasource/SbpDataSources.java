/*
 * Holds eleven SBP-related data sources. They cover transfer checks, QR code data and its email
 * delivery, the default bank, a maximum amount, refund checks, link deactivation, payment-link
 * email, B2B and B2C transaction lists, and operations. Six are reached through LayoutSource
 * getters whose names do not match the fields they return. The other five are reached through
 * plain public getters named after their fields. The constructor null-checks all eleven before
 * assigning any, and every getter returns its stored reference unchanged.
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
import app.model.LayoutSource;
import kotlin.jvm.internal.Intrinsics;

public final class SbpDataSources implements LayoutSource {
    private final VideoQuery checkB2cSbpTransferDs;
    private final MoveCommand sbpQrCodeEmailDs;
    private final ThumbnailQuery sbpDefaultBankDs;
    private final RatingCountQuery talleDorMaxAmountDs;
    private final PlaylistItemQuery sbpCheckRefundDs;
    private final StringCommand deactivateSbpLinkDs;
    private final DeleteCommand b2BPaymentLinkSendByEmailDs;
    private final DeviceQuery b2BTransactionsDs;
    private final ReloadCommand b2CTransactionsDs;
    private final TagQuery sbpB2bQrCodeDataDs;
    private final ArchiveQuery sbpOperationDs;

    /**
     * The first null argument throws, naming that parameter, before any field is set.
     */
    public SbpDataSources(VideoQuery checkB2cSbpTransferDs, MoveCommand sbpQrCodeEmailDs, ThumbnailQuery sbpDefaultBankDs, RatingCountQuery talleDorMaxAmountDs, PlaylistItemQuery sbpCheckRefundDs, StringCommand deactivateSbpLinkDs, DeleteCommand b2BPaymentLinkSendByEmailDs, DeviceQuery b2BTransactionsDs, ReloadCommand b2CTransactionsDs, TagQuery sbpB2bQrCodeDataDs, ArchiveQuery sbpOperationDs) {
        Intrinsics.checkNotNullParameter(checkB2cSbpTransferDs, "checkB2cSbpTransferDs");
        Intrinsics.checkNotNullParameter(sbpQrCodeEmailDs, "sbpQrCodeEmailDs");
        Intrinsics.checkNotNullParameter(sbpDefaultBankDs, "sbpDefaultBankDs");
        Intrinsics.checkNotNullParameter(talleDorMaxAmountDs, "talleDorMaxAmountDs");
        Intrinsics.checkNotNullParameter(sbpCheckRefundDs, "sbpCheckRefundDs");
        Intrinsics.checkNotNullParameter(deactivateSbpLinkDs, "deactivateSbpLinkDs");
        Intrinsics.checkNotNullParameter(b2BPaymentLinkSendByEmailDs, "b2BPaymentLinkSendByEmailDs");
        Intrinsics.checkNotNullParameter(b2BTransactionsDs, "b2BTransactionsDs");
        Intrinsics.checkNotNullParameter(b2CTransactionsDs, "b2CTransactionsDs");
        Intrinsics.checkNotNullParameter(sbpB2bQrCodeDataDs, "sbpB2bQrCodeDataDs");
        Intrinsics.checkNotNullParameter(sbpOperationDs, "sbpOperationDs");
        this.checkB2cSbpTransferDs = checkB2cSbpTransferDs;
        this.sbpQrCodeEmailDs = sbpQrCodeEmailDs;
        this.sbpDefaultBankDs = sbpDefaultBankDs;
        this.talleDorMaxAmountDs = talleDorMaxAmountDs;
        this.sbpCheckRefundDs = sbpCheckRefundDs;
        this.deactivateSbpLinkDs = deactivateSbpLinkDs;
        this.b2BPaymentLinkSendByEmailDs = b2BPaymentLinkSendByEmailDs;
        this.b2BTransactionsDs = b2BTransactionsDs;
        this.b2CTransactionsDs = b2CTransactionsDs;
        this.sbpB2bQrCodeDataDs = sbpB2bQrCodeDataDs;
        this.sbpOperationDs = sbpOperationDs;
    }

    /**
     * LayoutSource getters do not follow field names. getLayout returns the B2C transactions
     * source, getMargin the B2B QR code data, getPadding the QR code email command, getBorder the
     * B2B transactions, getAlign the operation source, and getFont the payment-link email command.
     * Check this mapping before changing either side.
     */
    @Override
    public ReloadCommand getLayout() {
        return this.b2CTransactionsDs;
    }

    @Override
    public TagQuery getMargin() {
        return this.sbpB2bQrCodeDataDs;
    }

    @Override
    public MoveCommand getPadding() {
        return this.sbpQrCodeEmailDs;
    }

    @Override
    public DeviceQuery getBorder() {
        return this.b2BTransactionsDs;
    }

    @Override
    public ArchiveQuery getAlign() {
        return this.sbpOperationDs;
    }

    @Override
    public DeleteCommand getFont() {
        return this.b2BPaymentLinkSendByEmailDs;
    }

    public VideoQuery getCheckB2cSbpTransfer() {
        return this.checkB2cSbpTransferDs;
    }

    public StringCommand getDeactivateSbpLink() {
        return this.deactivateSbpLinkDs;
    }

    public PlaylistItemQuery getSbpCheckRefund() {
        return this.sbpCheckRefundDs;
    }

    public ThumbnailQuery getSbpDefaultBank() {
        return this.sbpDefaultBankDs;
    }

    /**
     * Returns the maximum-amount query stored as talleDorMaxAmountDs.
     */
    public RatingCountQuery getTalleDorMaxAmount() {
        return this.talleDorMaxAmountDs;
    }
}

package mapper;

import app.account.IndicatorCheckModel;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The indicator check for the add-counterparty screen: the service's notice as summary (its state when
 * there is no notice), and its error message, or error code, as the error text. The check's response names
 * no source, so the source stays empty.
 */
public final class IndicatorResultMapper {
    public static final IndicatorResultMapper INSTANCE = new IndicatorResultMapper();

    private IndicatorResultMapper() {
    }

    public final IndicatorCheckResultScreenModel map(IndicatorCheckModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        CharSequence notice = from.getNotice();
        CharSequence summary = notice == null || notice.length() == 0 ? from.getStatus() : notice;
        String error = from.getErrorMessage() == null || from.getErrorMessage().isEmpty() ? from.getErrorCode() : from.getErrorMessage();
        return new IndicatorCheckResultScreenModel(summary, from.getName(), from.getKpp(), from.getFirstIndicator(),
                from.getSecondIndicator(), from.getThirdIndicator(), from.getFourthIndicator(), error, from.getStatus(),
                from.getDate(), null);
    }
}

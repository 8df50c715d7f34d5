package recipients;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.mapper3.Mapper;

import recipients.RecipientItemModel;

import app.thesaurus.ThesaurusModel;

/**
 * Stateless singleton that turns every content row into one RecipientItemModel, in row order. Empty content
 * gives an empty list.
 */
public final class RecipientMapper implements Mapper<ThesaurusModel, List<? extends RecipientItemModel>> {
    public static final RecipientMapper INSTANCE = new RecipientMapper();

    private RecipientMapper() {
    }

    @Override
    public List<RecipientItemModel> map(ThesaurusModel from) {
        Iterable<Map<String, String>> rows = (Iterable) from.getContent();
        // Presizes to the row count, or to 10 when the rows are not a Collection.
        ArrayList<RecipientItemModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Map<String, String> it : rows) {
            String nameKey = "RCPT_NAME";
            Locale locale = Locale.getDefault();
            // Row keys are looked up in lower case, e.g. "RCPT_NAME"
            // becomes "rcpt_name".
            String lowerCase = nameKey.toLowerCase(locale);
            String name = it.get(lowerCase);
            // A missing column becomes an empty string, so RecipientItemModel never receives null here. The
            // same applies to each key below.
            if (name == null) {
                name = "";
            }
            String innKey = "RCPT_INN";
            Locale locale2 = Locale.ROOT;
            String lowerCase2 = innKey.toLowerCase(locale2);
            String inn = it.get(lowerCase2);
            if (inn == null) {
                inn = "";
            }
            String kppKey = "RCPT_KPP";
            Locale locale3 = Locale.getDefault();
            String lowerCase3 = kppKey.toLowerCase(locale3);
            String kpp = it.get(lowerCase3);
            if (kpp == null) {
                kpp = "";
            }
            String accountKey = "RCPT_ACCOUNT";
            Locale locale4 = Locale.ROOT;
            String lowerCase4 = accountKey.toLowerCase(locale4);
            String account = it.get(lowerCase4);
            if (account == null) {
                account = "";
            }
            String bicKey = "RCPT_BANK_BIC";
            Locale locale5 = Locale.ROOT;
            String lowerCase5 = bicKey.toLowerCase(locale5);
            String bic = it.get(lowerCase5);
            if (bic == null) {
                bic = "";
            }
            destination.add(new RecipientItemModel(name, inn, kpp, account, bic));
        }
        return destination;
    }
}

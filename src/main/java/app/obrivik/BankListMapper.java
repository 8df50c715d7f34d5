/*
 * Converts a thesaurus response into bank-info models, one per content row, taking the bik,
 * bank_name and bill_corr keys and putting an empty string in place of any missing key. A null
 * content list gives an empty list, so the result is never null.
 */
package app.obrivik;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bankinfo.BankInfo;

import thesaurus.model.ThesaurusModel;

import app.mapper3.Mapper;

import kotlin.collections.CollectionsKt;

import api.response.ThesaurusResponse;

public final class BankListMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {
    public static final BankListMapper INSTANCE = new BankListMapper();

    @Override
    public List<ThesaurusModel> map(ThesaurusResponse from) {
        List list;
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if(content != null) {
            // Presizes the list to the number of rows; the fallback of 10 is used only for
            // iterables that are not collections.
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
            for(Object obj : content) {
                // Each row is cast raw, so an element that is not a Map fails here with
                // ClassCastException.
                Map map = (Map) obj;
                BankInfo bankInfo = new BankInfo(
                        ((Map<String,? extends String>)map).get("bik") == null ? "" : ((Map<String,? extends String>)map).get("bik"),
                        ((Map<String,? extends String>)map).get("bank_name") == null ? "" : ((Map<String,? extends String>)map).get("bank_name"),
                        null,
                        null,
                        ((Map<String,? extends String>)map).get("bill_corr") == null ? "" : ((Map<String,? extends String>)map).get("bill_corr"),
                        12,
                        null);
                list.add(bankInfo);
            }
        }
        else{
            list = null;
        }
        if(list == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    private BankListMapper() {
    }
}

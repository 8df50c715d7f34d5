/*
 * Picks one list mapper per thesaurus key and hands it the whole response, so a ThesaurusMapper
 * built for one key always yields that key's kind of ThesaurusModel list. The key is fixed at
 * construction, and mapResponse branches only on it, never on the response contents.
 */
package app.thesaurus.mapper2;

import kotlin.jvm.internal.Intrinsics;

import mapper2.ActiveItemListMapper;
import mapper2.DictionaryListMapper;

import app.branch.BranchMapper;
import app.chart.mapping.EntryListMapper;
import app.obrivik.BankListMapper;
import budget.BudgetThesaurusMapper;
import country.mapping.CountryCodeMapper;
import swift.SwiftListMapper;

import thesaurus.model.ThesaurusModel;

import java.util.List;

import app.account.types.ThesaurusKey;

import api.response.ThesaurusResponse;

public final class ThesaurusMapper {

    private final ThesaurusKey thesaurusType;

    public ThesaurusMapper(ThesaurusKey thesaurusType) {
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        this.thesaurusType = thesaurusType;
    }

    public final List<ThesaurusModel> mapResponse(ThesaurusResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Keys not named here reach default, break out and fall into the second switch, where any
        // key named in neither switch goes to DictionaryListMapper; for example KBK and PURPOSE
        // share BudgetThesaurusMapper, while COUNTRY passes through this default to
        // CountryCodeMapper.
        switch (thesaurusType) {
            case RUSSIAN_SWIFT:
                return BankListMapper.INSTANCE.map(response);

            case SWIFT:
                return SwiftListMapper.INSTANCE.map(response);

            case KBK:
            case INCOME_SOURCE:
            case PURPOSE:
            case CHARGE_BASIS:
                return BudgetThesaurusMapper.INSTANCE.map(response);

            case CODE_PURPOSE:
                return EntryListMapper.INSTANCE.map(response);

            default:
                break;
        }

        switch (thesaurusType) {
            case COUNTRY:
                return CountryCodeMapper.INSTANCE.map(response);
            case BRANCHES:
                return BranchMapper.INSTANCE.map(response);
            case IDENTITY_TYPE:
                return ActiveItemListMapper.INSTANCE.map(response);

            default:
                return DictionaryListMapper.INSTANCE.map(response);
        }
    }
}

/*
 * Hands out mappers that turn API responses into app models: balances, operation lists, letter
 * lists and the thesaurus model. The first three return singleton INSTANCE objects that every
 * caller shares. The thesaurus mapper is a new object on each call.
 */
package app.di2;

import app.account.BalanceList;
import app.account.LetterModel;
import app.account.Operation;
import java.util.List;
import mapper2.CategoryListMapper;
import mapper2.ContentMapper2;
import mapper2.ItemListMapper;
import mapper2.OperationListMapper;
import app.mapper3.Mapper;
import api.response.ClientBalanceResponse;
import api.response.DocumentList;
import api.response.OperationDto;
import api.response.ThesaurusFilteredResponse;
import app.thesaurus.ThesaurusModel;

public final class MapperModule {

    public final Mapper<ClientBalanceResponse, BalanceList> provideBalanceListMapper() {
        return ItemListMapper.INSTANCE;
    }

    public final Mapper<List<OperationDto>, List<Operation>> provideOperationListMapper() {
        // Casting through the raw Mapper type lets the shared instance be returned under these
        // generic types. Because of erasure, the element types are not checked at runtime.
        return (Mapper<List<OperationDto>, List<Operation>>) (Mapper) OperationListMapper.INSTANCE;
    }

    public final Mapper<DocumentList, List<LetterModel>> provideLetterListMapper() {
        return (Mapper<DocumentList, List<LetterModel>>) (Mapper) CategoryListMapper.INSTANCE;
    }

    public final Mapper<ThesaurusFilteredResponse, ThesaurusModel> provideThesaurusMapper() {
        return new ContentMapper2();
    }
}

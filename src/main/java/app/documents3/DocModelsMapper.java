/*
 * Same mapping as DocModelsListMapper, AccountMapper.mapList over the document responses, used by
 * loadConstructorDocItems before it picks the document of one type.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import app.mapper.AccountMapper;

import java.util.List;

import app.domain.constructor.ConstructorDocModel;

import api.response.AccountResponse;

final class DocModelsMapper extends FunctionReferenceImpl implements Function1<List<AccountResponse>, List<ConstructorDocModel>> {

    DocModelsMapper(Object receiver) {
        super(1, receiver, AccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ConstructorDocModel> invoke(List<AccountResponse> p0) {
        return ((AccountMapper) this.receiver).mapList(p0);
    }
}

/*
 * Adapts StatementMapper.mapList to a one-argument function so loadMenuItems can turn the list of
 * menu responses into ConstructorMenu models in a single map step.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import app.domain.constructor.ConstructorMenu;

import api.response.ConstructorMenuResponse;

import app.mapper.StatementMapper;

import java.util.List;

final class ConstructorMenuMapper extends FunctionReferenceImpl implements Function1<List<ConstructorMenuResponse>, List<ConstructorMenu>> {

    ConstructorMenuMapper(Object receiver) {
        super(1, receiver, StatementMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ConstructorMenu> invoke(List<ConstructorMenuResponse> p0) {
        return ((StatementMapper) this.receiver).mapList(p0);
    }
}

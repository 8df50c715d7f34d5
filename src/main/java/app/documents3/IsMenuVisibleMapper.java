/*
 * Filter that keeps menus whose id carries the "doc/" prefix; listThreads resolves each of these
 * directly to one document through FindDocForMenuMapper.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.domain.constructor.ConstructorMenu;

final class IsMenuVisibleMapper extends Lambda<Boolean> implements Function1<ConstructorMenu, Boolean> {

    final ConstructorDocsRepositoryImpl repository;

    IsMenuVisibleMapper(ConstructorDocsRepositoryImpl constructorDocsRepositoryImpl) {
        super(1);
        this.repository = constructorDocsRepositoryImpl;
    }

    @Override
    public final Boolean invoke(ConstructorMenu menu) {

        return repository.hasDocPrefix(menu.getId());

    }
}

/*
 * Keeps menus whose id lacks the prefix, the complement of IsMenuVisibleMapper; listThreads builds
 * a titled section for each through MenuDocsBuilder.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.domain.constructor.ConstructorMenu;

final class NotHiddenMenuFilter extends Lambda<Boolean> implements Function1<ConstructorMenu, Boolean> {

    final ConstructorDocsRepositoryImpl repository;

    NotHiddenMenuFilter(ConstructorDocsRepositoryImpl constructorDocsRepositoryImpl) {
        super(1);
        this.repository = constructorDocsRepositoryImpl;
    }

    @Override
    public final Boolean invoke(ConstructorMenu menu) {

        return !repository.hasDocPrefix(menu.getId());

    }
}

/*
 * Wraps SignKeyMapper on a fixed receiver as a Function1, turning the KeyInfoModel list from
 * getContactsByIds into sign key items for subscribeKeys.
 */
package com.melrinia.mobile.presentation.feature.es.select.mvp;

import java.util.List;

import app.signing.SignKeyMapper;

import keys.SignKeyItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.KeyInfoModel;

final class SignModeMapFunction extends FunctionReferenceImpl implements Function1 {
  SignModeMapFunction(Object receiver) {
    super(1, receiver, SignKeyMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
  }

  @Override
  public Object invoke(Object o) {
    return invoke((List) o);
  }

  public final List<SignKeyItem> invoke(List<KeyInfoModel> infos) {
    Intrinsics.checkNotNullParameter(infos, "p0");
    // The receiver is the presenter's signKeyMapper, and the call goes to mapList.
    return ((SignKeyMapper) this.receiver).mapList(infos);
  }
}

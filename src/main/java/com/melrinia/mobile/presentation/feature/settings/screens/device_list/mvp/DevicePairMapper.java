package com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp;

import app.ralnelia.EntrySorter;

import com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model.DeviceInfoItemModel;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.DeviceInfoModel;

// Bound reference to EntrySorter.buildEntries
final class DevicePairMapper  extends FunctionReferenceImpl implements Function1 {
        /**
         * The receiver is cast to EntrySorter on every map call. Any other receiver fails with
         * ClassCastException on the first invocation.
         */
        DevicePairMapper(Object receiver) {
            super(1, receiver, EntrySorter.class, "buildEntries", "buildEntries(Lkotlin/Pair;)Ljava/util/List;", 0);
        }

        public final List<DeviceInfoItemModel> map(Pair<String, ? extends List<DeviceInfoModel>> pair) {
            Intrinsics.checkNotNullParameter(pair, "p0");
            return ((EntrySorter) this.receiver).buildEntries(pair);
        }

        @Override
        public Object invoke(Object p1) {
            // The argument is cast to Pair. A non-Pair input throws ClassCastException, and a null
            // one fails the check in map.
            return this.map((Pair) p1);
        }
    }

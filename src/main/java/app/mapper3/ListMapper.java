package app.mapper3;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.ActivityResultHelper;

/**
 * Используй [ListMapper] для маппинга коллекций.
 * Маппинг не должен быть тяжелый, рекомендуется обрабатывать списки фоновым потоком.
 *
 * @see Mapper
 */
public abstract class ListMapper<FROM, TO> implements Mapper<FROM, TO> {

    /**
     * Выполнить преобразование списка
     */
    public List<TO> mapList(List<? extends FROM> from){
        // Сообщить о вызове маппинга из главного потока
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // This only reports main-thread use. Mapping still runs on the calling thread.
            ActivityResultHelper.reportMainThreadUsage(this);
        }
        // The result keeps the input order and size, with one mapped item per element.
        List<TO> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (FROM item : from) {
            list.add(map(item));
        }
        return list;
    }
}

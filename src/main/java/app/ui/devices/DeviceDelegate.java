package app.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.account.types.AccountStatus2;
import com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model.DeviceInfoItemModel;
import app.model.identified.IdentifiedContent;
import app.util.DateFormatter;
import app.payment.util.ViewExtensions;
import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.ResourceIds;
import app.util.StringUtils;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemDeviceBinding;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

/**
 * Делегат списка устройств.
 *
 * Что видит пользователь:
 *  — иконку устройства (планшет / телефон / часы);
 *  — название и модель (модель — только если не пустая);
 *  — либо надпись «текущее устройство» (для текущего устройства),
 *    либо дату последней активности;
 *  — затемнённую карточку у заблокированных устройств.
 *
 * Нажатие на карточку передаётся в onItemClick. По умолчанию там no-op.
 */
public final class DeviceDelegate extends BaseAdapter<DeviceInfoItemModel, ItemDeviceBinding> {

    /**
     * Default click handler with one shared instance; it ignores the item and only returns Unit.
     */
    private static final class NoopItemClickListener
        extends Lambda<Unit>
        implements Function1<DeviceInfoItemModel, Unit> {

        private static final NoopItemClickListener INSTANCE = new NoopItemClickListener();

        private NoopItemClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(final DeviceInfoItemModel item) {
            // no-op
            return Unit.INSTANCE;
        }
    }

    // Ссылка на ItemDeviceBinding.inflate для конструктора BaseAdapter.
    private static final class DeviceBindingInflater
        extends FunctionReferenceImpl
        implements Function3<LayoutInflater, ViewGroup, Boolean, ItemDeviceBinding> {

        private static final DeviceBindingInflater INSTANCE = new DeviceBindingInflater();

        private DeviceBindingInflater() {
            // Arity 3 and the name and signature strings describe ItemDeviceBinding.inflate; keep
            // them in step if that method changes.
            super(3, ItemDeviceBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)"
                    + "Lcom/melrinia/mobile/databinding/ItemDeviceBinding;", 0);
        }

        @Override
        public ItemDeviceBinding invoke(final LayoutInflater p0, final ViewGroup p1, final Boolean p2) {
            return ItemDeviceBinding.inflate(p0, p1, p2);
        }
    }

    public static final int DEFAULT_SPACING = 8;

    public static final Companion COMPANION;

    static {
        COMPANION = new Companion(null);
    }

    /**
     * Starts as the no-op, so clicks before setOnItemClick do nothing.
     */
    private Function1<? super DeviceInfoItemModel, Unit> onItemClick = NoopItemClickListener.INSTANCE;

    public DeviceDelegate() {
        super(DeviceBindingInflater.INSTANCE);
    }

    /**
     * Вернёт текущий callback нажатия. По умолчанию — no-op.
     *
     * @return Function1<DeviceInfoItemModel, Unit> — текущий callback.
     */
    @SuppressWarnings("unchecked")
    public final Function1<DeviceInfoItemModel, Unit> getOnItemClick() {
        // The field accepts DeviceInfoItemModel or a supertype, so calling the cast result with a
        // DeviceInfoItemModel matches what it accepts.
        return (Function1<DeviceInfoItemModel, Unit>) onItemClick;
    }

    /**
     * Задаёт callback нажатия.
     */
    public final void setOnItemClick(final Function1<? super DeviceInfoItemModel, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemClick = (Function1<? super DeviceInfoItemModel, Unit>)listener;
    }

    /**
     * Попадание в конкретный байндинг — только если сам объект — DeviceInfoItemModel.
     *
     * @param data          элемент.
     * @param originalItems элементы списка.
     * @param indexAt       нужный индекс.
     * @return true, если DeviceInfoItemModel; иначе — false.
     */
    @Override
    protected boolean isForViewType(final IdentifiedContent data,
                                    final List<IdentifiedContent> originalItems,
                                    final int indexAt) {
        // Decides by the item at indexAt in originalItems; the data argument is not read.
        return (originalItems.get(indexAt) instanceof DeviceInfoItemModel);
    }

    /**
     * Рисуем карточку одного устройства.
     *
     * @param view    вью, после inflate'а.
     * @param item    элемент DeviceInfoItemModel.
     * @param binding байндинг.
     */
    @Override
    protected void bind(final View view,
                        final DeviceInfoItemModel item,
                        final ItemDeviceBinding binding) {
        // Иконка по типу устройства: планшет, часы, смартфон
        binding.ivDevice.setImageResource(
            switch (item.getDeviceType()) {
                case TABLET -> ColorRes.ICON_TABLET;
                case WATCH -> ColorRes.ICON_WATCH;
                case SMART_PHONE -> ColorRes.ICON_SMART_PHONE;
                // Any other device type throws, so a new type needs its own icon branch here.
                default -> throw new NoWhenBranchMatchedException();
            }
        );

        // Строка с названием. Если модель указана — название и модель
        // по строке формата, иначе только название.
        binding.tvName.setText(
            StringsKt.isBlank(item.getModel())
                ? item.getName()
                : view.getContext().getString(ResourceIds.DEVICE_NAME_FORMAT, item.getName(), item.getModel())
        );

        // Правый блок: либо «текущее устройство», либо дата последней
        // активности, либо значение по умолчанию
        if (item.isCurrent()) {
            // Checked first: a current device shows the label even when it has a last-activity
            // date.
            binding.tvStatus.setText(ResourceIds.CURRENT_DEVICE_LABEL);
            binding.tvStatus.setTextColor(
                view.getResources().getColor(
                    Defaults.COLOR_CURRENT,
                    view.getContext().getTheme()
                )
            );
        } else if (item.getLastActivityDate() == null) {
            binding.tvStatus.setText(StringUtils.orDefault(StringCompanionObject.INSTANCE));
            binding.tvStatus.setTextColor(
                view.getResources().getColor(Defaults.COLOR_DATE, view.getContext().getTheme())
            );
        } else {
            binding.tvStatus.setText(
                DateFormatter.format(item.getLastActivityDate(), view.getContext())
            );
            binding.tvStatus.setTextColor(
                view.getResources().getColor(Defaults.COLOR_DATE, view.getContext().getTheme())
            );
        }

        // Заблокированное устройство визуально приглушаем
        binding.lnDevice.setAlpha(
            (item.getStatus() == AccountStatus2.BLOCKED)
                ? 0.6f
                : 1f
        );

        // Нажатие на карточку передаётся в onItemClick
        final class ClickHandler extends Lambda<Unit> implements Function0<Unit> {

            ClickHandler() {
                super(0);
            }

            public final void onClick() {
                // Reads the listener at click time, so a listener set after bind still receives
                // this item.
                getOnItemClick().invoke(item);
            }

            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // A new handler on every bind ties the card to the item bound last.
        ViewExtensions.setClickListener(binding.lnDevice, new ClickHandler());
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

/*
 * Shows a list of signing keys and turns the user's choice into a SignKeyParam for the view. On
 * attach it loads the sign modes and then the keys for them, keeps the keys in items, and shows
 * only the non-token ones. Token keys appear only after loadTokens or onTokenPasswordEntered
 * merges them with the non-token keys. A key click first runs a check through observeContact.
 * selectItem then fills signKeyParam and either starts updateContactPhoto with the fingerprint
 * callback, takes the password from normalizeContact, or sends the view to sign. Each subscription
 * is registered with addDisposable.
 */
package com.melrinia.mobile.presentation.feature.es.select.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;

import app.fingerprint.FingerprintAuthCallback;

import device.DeviceChecker;

import app.util.ErrorMessageFormatter;

import app.api.ApiError;

import app.data.api.ContactsSyncApi;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.signing.SignKeyMapper;

import keys.CloudSignKeyItem;
import keys.SignKeyItem;
import keys.TokenSignKeyItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import lifecycle.LifecycleBinder;

import usb.UsbDetachNotifier;

import app.signkey.param.SignKeyParam;

import app.resources.PluralResIds;
import app.resources.ResourceIds2;

import app.result.ResultWrapper;
import app.result.UiError;
import app.result.UiSuccess;

import app.rx.ext.SingleSchedulersKt;

import app.account.types.SignMode;

import app.signkey.param.SignKeyType;

import model.AbstractSelectSignKeyItemModel;

import tokenmapper.TokenItemMapper;

import usb.UsbEvent;

import view.SignKeyView;

/**
 * getInteractor, getView, requireView and addDisposable used below come from BasePresenter, with
 * ContactsSyncApi as the interactor type.
 */
public final class SelectSignKeyPresenter extends BasePresenter<SignKeyView, ContactsSyncApi> {

  private final Context context;
  private final UsbDetachNotifier usbDetachNotifier;
  private final SignKeyMapper signKeyMapper;

  /**
   * Holds the last key list loaded by subscribeKeys and is replaced as a whole on each load. Both
   * displayed lists and the token mapper's input are derived from it. showTokenItems never writes
   * into it.
   */
  private final List<SignKeyItem> items = new ArrayList<>();

  /**
   * Holds the key being set up for signing. It starts as SignKeyParam.Companion.empty().
   * selectItem sets the key id, storage type, token id and name. The password comes later from
   * onPasswordSubmitted or normalizeContact.
   */
  private SignKeyParam signKeyParam = SignKeyParam.Companion.empty();

  public SelectSignKeyPresenter(ContactsSyncApi interactor, Context context, UsbDetachNotifier usbDetachNotifier, SignKeyMapper signKeyItemModelMapper) {
    super(interactor);
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(usbDetachNotifier, "usbDetachNotifier");
    Intrinsics.checkNotNullParameter(signKeyItemModelMapper, "signKeyItemModelMapper");
    this.context = context;
    this.usbDetachNotifier = usbDetachNotifier;
    this.signKeyMapper = signKeyItemModelMapper;
  }

  /**
   * Callback passed to updateContactPhoto in selectItem. Each method reports to the current view
   * and does nothing when no view is attached.
   */
  private final FingerprintAuthCallback fingerprintCallback = new FingerprintAuthCallback() {
    @Override
    public void onSuccess(byte[] data) {
      Intrinsics.checkNotNullParameter(data, "data");
      SignKeyView view = SelectSignKeyPresenter.this.getView();
      if (view != null) {
        // The copy starts from signKeyParam as set by the selectItem call that began this flow,
        // and the bytes are decoded as UTF-8.
        SignKeyParam param = signKeyParam;
        // The decrypted data becomes the key password; the stored parameters stay unchanged
        view.showSignKeyParam(SignKeyParam.copy(param, null, new String(data, Charsets.UTF_8), null, null, null, 29, null));
      }

    }

    @Override
    public void onException(ApiError exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      BankView view = SelectSignKeyPresenter.this.getView();
      if (view != null) {
        view.showDocument(exception);
      }
    }

    @Override
    public void onHelp(String helpText) {
      Intrinsics.checkNotNullParameter(helpText, "helpText");
      BankView view = SelectSignKeyPresenter.this.getView();
      if (view != null) {
        // Help text goes to the same error display as onError, but the sign action is left as it
        // was.
        view.showError(helpText);
      }
    }

    @Override
    public void onError(String reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      SignKeyView view = SelectSignKeyPresenter.this.getView();
      if (view != null) {
        // The sign action is turned off before the message appears.
        view.setSignEnabled(false);
      }
      BankView view1 = SelectSignKeyPresenter.this.getView();
      if (view1 != null) {
        view1.showError(reason);
      }
    }

    @Override
    public void onStart() {
      SignKeyView view = SelectSignKeyPresenter.this.getView();
      if (view != null) {
        // This is the only place in the presenter that turns signing back on after onError.
        view.setSignEnabled(true);
      }
    }
  };

  /**
   * Returns a new list of the items that are not TokenSignKeyItem, in their original order; for
   * example [cloud A, token T, cloud B] gives [A, B]. An empty input gives an empty list.
   */
  private List<SignKeyItem> filterNonToken(List<? extends SignKeyItem> items) {
    Iterable<? extends SignKeyItem> $this$filterNot$iv = items;
    
    final List destination$iv$iv = new ArrayList();
    
    for (Object element$iv$iv : $this$filterNot$iv) {
      SignKeyItem p0 = (SignKeyItem) element$iv$iv;
      
      if (!(p0 instanceof TokenSignKeyItem)) {
        destination$iv$iv.add(element$iv$iv);
      }
    }
    
    final List list = destination$iv$iv;
    return list;
  }

  /**
   * Does the opposite of filterNonToken: it keeps only the TokenSignKeyItem entries, in order, in
   * a new list, so [A, T, B] gives [T].
   */
  private List<TokenSignKeyItem> filterTokenItems(List<? extends SignKeyItem> items) {
    Iterable<? extends SignKeyItem> $this$filterIsInstance$iv = items;
    
    final List destination$iv$iv = new ArrayList();
    
    for (Object element$iv$iv : $this$filterIsInstance$iv) {
      if (element$iv$iv instanceof TokenSignKeyItem) {
        destination$iv$iv.add(element$iv$iv);
      }
    }
    
    final List $this$filterTokenItems_u24lambda_u241 = destination$iv$iv;
    
    return $this$filterTokenItems_u24lambda_u241;
  }

  /**
   * Returns the token id for token items and null for any other type, so selectItem passes null as
   * the token id for cloud keys.
   */
  private Long tokenIdOf(SignKeyItem item) {
    if (item instanceof TokenSignKeyItem) {
      return ((TokenSignKeyItem) item).getTokenId();
    }
    
    return null;
  }

  /**
   * Reads the error message as a key count. For example, message "3" gives the SIGN_KEYS_COUNT
   * plural for 3, which is inserted into SIGN_KEY_ERROR. A message that is not an integer makes
   * parseInt throw NumberFormatException.
   */
  private <T> String formatError(UiError<T> error) {
    int errorCount = Integer.parseInt(error.getMessage());
    String string = context.getString(ResourceIds2.SIGN_KEY_ERROR, context.getResources().getQuantityString(PluralResIds.SIGN_KEYS_COUNT, errorCount, errorCount));
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }

  /**
   * Fills signKeyParam for the chosen item, then takes one of three next steps: a read through
   * updateContactPhoto, a password from normalizeContact, or navigateToSign.
   */
  private void selectItem(SignKeyItem item) {
    // An item with an empty key id is ignored, and signKeyParam stays unchanged.
    if (item.getKeyId().length() == 0) {
      return;
    }
    SignKeyType storageType;
    if (item instanceof CloudSignKeyItem) {
      storageType = SignKeyType.CLOUD;
    } else {
      // Only cloud and token items are accepted. Any other subtype throws IllegalStateException
      // here, before signKeyParam is touched.
      if (!(item instanceof TokenSignKeyItem)) {
        throw new IllegalStateException("Неизвестный тип ключа".toString());
      }
      storageType = SignKeyType.TOKEN;
    }
    
    // Mask 2 keeps the current password
    signKeyParam = SignKeyParam.copy(signKeyParam, item.getKeyId(), null, storageType, tokenIdOf(item), item.getName(), 2, null);
    
    // Token keys never take the updateContactPhoto path, even when synced; they fall through to
    // the permission check.
    if (getInteractor().isContactSynced(item.getKeyId()) && storageType != SignKeyType.TOKEN) {
      SignKeyView view = getView();
      if (view != null) {
        view.showProgress();
      }
      // The result arrives later in fingerprintCallback, which reads signKeyParam as it was set
      // above.
      getInteractor().updateContactPhoto(item.getKeyId(), this.fingerprintCallback);
      return;
    }
    if (getInteractor().hasContactPermission(item.getKeyId())) {
      // A non-null result becomes the password and is shown. A null result sends the view to sign,
      // just as having no permission does.
      String normalizedDn = getInteractor().normalizeContact(item.getKeyId());
      
      if (normalizedDn != null) {
        // Uses the same copy as onPasswordSubmitted, with the normalized value placed in the
        // password slot.
        signKeyParam = SignKeyParam.copy(signKeyParam, null, normalizedDn, null, null, null, 29, null);
        SignKeyView view2 = getView();
        if (view2 != null) {
          view2.showSignKeyParam(signKeyParam);
          return;
        }
        
        return;
      }
      SignKeyView view3 = getView();
      if (view3 != null) {
        view3.navigateToSign(storageType);
      }
      
      return;
    }
    
    SignKeyView view4 = getView();
    if (view4 != null) {
      view4.navigateToSign(storageType);
    }
  }

  /**
   * Loads the sign modes, then the keys for them, and shows the non-token keys; each attachView
   * runs it again.
   */
  private void subscribeKeys() {
    Single contacts = ((ContactsSyncApi) getInteractor()).getContactsList();
    
    // Given a list of sign modes, fetches the matching keys, maps them through signKeyMapper,
    // sorts them, and ends with the pair (keys, whether the modes contain TOKEN).
    final class SignModesToKeys extends Lambda<SingleSource<? extends Pair<? extends List<? extends SignKeyItem>, ? extends Boolean>>> implements Function1<List<? extends SignMode>, SingleSource<? extends Pair<? extends List<? extends SignKeyItem>, ? extends Boolean>>> {
      SignModesToKeys() {
        super(1);
      }
      
      @Override
      public final SingleSource<? extends Pair<List<SignKeyItem>, Boolean>> invoke(List<? extends SignMode> signModes) {
        Intrinsics.checkNotNullParameter(signModes, "signModes");
        Single keys = getInteractor().getContactsByIds(signModes);
        final Function1 function = new SignModeMapFunction(signKeyMapper);
        // Mapping to SignKeyItem has to come first, because SignModeFilterFunction sorts
        // SignKeyItem values with SignKeyComparator.
        Single map = keys.map(value -> invokeMapList(function, value));
        final Function1 function2 = new SignModeFilterFunction(signModes);
        return map.map(value -> invokePair(function2, value));
      }

      /**
       * These adapters let the Rx lambdas call the Function1 objects and cast their results to the
       * expected types.
       */
      private static final List invokeMapList(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
      }

      private static final Pair invokePair(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) $tmp0.invoke(p0);
      }
    }
    
    final Function1 function = new SignModesToKeys();
    // The two requests run in sequence, because getContactsByIds needs the sign modes that
    // getContactsList emits.
    final Single keys = contacts.flatMap(value -> flatMapSignModes(function, value));
    Intrinsics.checkNotNullExpressionValue(keys, "flatMap(...)");
    Single keysSingle = SingleSchedulersKt.ioToMain(keys);
    
    final class KeysConsumer extends Lambda implements Function1 {
      KeysConsumer() {
        super(1);
      }
      
      /**
       * When TOKEN is present, token selection is enabled and the USB-detach watch starts; items
       * is then replaced and only its non-token keys are shown.
       */
      public final void invoke(Pair<? extends List<? extends SignKeyItem>, Boolean> pair) {
        List list = pair.component1();
        Boolean shouldLoadToken = pair.component2();
        if (shouldLoadToken.booleanValue()) {
          SignKeyView view = getView();
          if (view != null) {
            view.setTokenSelectable(true);
          }
          
          // Each attach whose modes include TOKEN starts one more detach subscription.
          subscribeSignModes();
        }
        // Clearing and refilling keeps the same list object that the other callbacks and mappers
        // read.
        items.clear();
        items.addAll((Collection) list);
        SignKeyView view = getView();
        if (view != null) {
          view.showItems(filterNonToken(items));
        }

        SignKeyView view1 = getView();
        if (view1 != null) {
          // The list is visible only when at least one non-token key exists, so a result made only
          // of token keys hides it.
          view1.setListVisible(!((Collection) filterNonToken(items)).isEmpty());
        }
      }

      @Override
      public Object invoke(Object o) {
        invoke((Pair) o);
        return Unit.INSTANCE;
      }
    }
    
    final Function1 function2 = new KeysConsumer();
    final Consumer action = value -> invokeKeysConsumer(function2, value);
    final class KeysErrorHandler extends Lambda implements Function1 {
      KeysErrorHandler() {
        super(1);
      }
      
      /**
       * When the load fails, the list is hidden and items keeps its previous contents.
       */
      public final void invoke(Throwable th) {
        SignKeyView view = getView();
        if (view != null) {
          view.setListVisible(false);
        }
      }

      @Override
      public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
      }
    }

    final Function1 errorHandler = new KeysErrorHandler();
    // The subscription is registered with addDisposable along with the others.
    Disposable keysDisposable = keysSingle.subscribe(action, value -> invokeKeysError(errorHandler, value));
    Intrinsics.checkNotNullExpressionValue(keysDisposable, "subscribe(...)");
    addDisposable(keysDisposable);
  }

  /**
   * These static adapters pass values from the Rx callbacks to the Function1 objects; the $tmp0
   * check fails if the function object is null.
   */
  private static final SingleSource flatMapSignModes(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) $tmp0.invoke(p0);
  }

  private static final void invokeKeysConsumer(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final void invokeKeysError(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final void onSelectAccept(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final void onSelectError(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final SingleSource flatMapPassword(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) $tmp0.invoke(p0);
  }

  private static final void onLoadingStart(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  /**
   * Serves as the doFinally target of onTokenPasswordEntered, so loading is cleared after success,
   * error or disposal.
   */
  private static final void stopLoading(SelectSignKeyPresenter presenter) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    BankView view = (SignKeyView) presenter.getView();
    if (view != null) {
      view.setLoading(false);
    }
  }

  private static final void onPasswordAccept(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final void onPasswordError(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  /**
   * Shows the non-token keys followed by the given token keys; for example, items [A, T1] and
   * tokens [T2, T3] give [A, T2, T3]. Token selection is then turned off, and the list is visible
   * when the merged list is not empty. items is not changed.
   */
  private void showTokenItems(List<TokenSignKeyItem> tokenItems) {
    List list = CollectionsKt.plus(this.filterNonToken(this.items), tokenItems);
    SignKeyView view = getView();
    if (view != null) {
      view.showItems(list);
    }
    SignKeyView view2 = getView();
    if (view2 != null) {
      view2.setTokenSelectable(false);
    }
    SignKeyView view1 = getView();
    if (view1 != null) {
      view1.setListVisible(!((Collection) list).isEmpty());
    }
  }

  /**
   * Loads token keys from a ready signing device and merges them into the list.
   */
  private void loadTokens() {
    Single permissionCheck;
    if (DeviceChecker.isSignDeviceReady(this.context)) {
      // requestContactsAccess must complete before the permission check is subscribed, and andThen
      // below enforces that order.
      Completable tokenRequest = getInteractor().requestContactsAccess(this.context);
      permissionCheck = ((ContactsSyncApi) getInteractor()).checkContactsPermission(this.context);

      final class LoadingStart extends Lambda implements Function1 {
        LoadingStart() {
          super(1);
        }

        public final void invoke(Disposable disposable$iv$iv) {
          BankView view$iv$iv = getView();
          if (view$iv$iv != null) {
            view$iv$iv.setLoading(true);
          }
        }

        @Override
        public Object invoke(Object o) {
          invoke((Disposable) o);
          return Unit.INSTANCE;
        }
      }

      final Function1 function = new LoadingStart();
      // doOnSubscribe sits on the inner permission check, so loading appears only after the access
      // request completes. If the request fails, loading never appears, and the error goes
      // straight to LoadingError.
      permissionCheck = tokenRequest.andThen(permissionCheck.doOnSubscribe(value -> onTokenLoadingStart(function, value)));
      final class TokenFlatMap extends Lambda implements Function1 {
        TokenFlatMap() {
          super(1);
        }

        private static final List invokeMapList(Function1 $tmp0, Object p0) {
          Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
          Intrinsics.checkNotNullParameter(p0, "p0");
          return (List) $tmp0.invoke(p0);
        }

        private static final Pair invokePair(Function1 $tmp0, Object p0) {
          Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
          Intrinsics.checkNotNullParameter(p0, "p0");
          return (Pair) $tmp0.invoke(p0);
        }

        /**
         * Access counts as granted when either flag is true, so (false, true) still loads. Without
         * access the token list is empty, and the flag in the pair tells the handler to show the
         * empty state.
         */
        public final SingleSource<? extends Pair<List<TokenSignKeyItem>, Boolean>> invoke(Pair<Boolean, Boolean> pair$iv$iv) {
          Intrinsics.checkNotNullParameter(pair$iv$iv, "<name for destructuring parameter 0>");
          boolean granted = pair$iv$iv.component1().booleanValue();
          boolean grantedTwo = pair$iv$iv.component2().booleanValue();
          boolean hasAccess = granted || grantedTwo;
          Single tokenStream;
          if (hasAccess) {
            Single syncedContacts = getInteractor().getSyncedContacts();
            // The mapper is built from the token items in items at the moment permission is
            // checked.
            final Function1 listMapper = new TokenListMapper(new TokenItemMapper(filterTokenItems(items)));
            tokenStream = syncedContacts.map(value -> invokeMapList(listMapper, value));
          } else {
            tokenStream = Single.just(CollectionsKt.emptyList());
          }
          Intrinsics.checkNotNull(tokenStream);
          final Function1 resultMapper = new TokenResultMapper(hasAccess);
          return tokenStream.map(value -> invokePair(resultMapper, value));
        }

        @Override
        public Object invoke(Object o) {
          return invoke((Pair) o);
        }
      }

      SelectSignKeyPresenter presenter = this;
      final Function1 function2 = new TokenFlatMap();
      // doFinally sits after flatMap, so loading is cleared once the whole chain ends, whatever
      // the outcome.
      Single tokenStream = permissionCheck.flatMap(value -> onTokenFlatMap(function2, value))
          .doFinally(() -> stopTokenLoading(presenter));
      final class TokenResultHandler extends Lambda implements Function1 {
        TokenResultHandler() {
          super(1);
        }

        /**
         * With access, the merged list is shown even when no token keys came back; without access,
         * showSignKeysEmpty is shown.
         */
        public final void invoke(Pair<? extends List<TokenSignKeyItem>, Boolean> pair$iv$iv) {
          List items = pair$iv$iv.component1();
          boolean hasAccess = pair$iv$iv.component2();
          if (hasAccess) {
            Intrinsics.checkNotNull(items);
            showTokenItems(items);
          } else {
            SignKeyView view$iv$iv = getView();
            if (view$iv$iv != null) {
              view$iv$iv.showSignKeysEmpty();
            }
          }
        }

        @Override
        public Object invoke(Object o) {
          invoke((Pair) o);
          return Unit.INSTANCE;
        }
      }

      final Function1 function22 = new TokenResultHandler();
      final Consumer action = value -> onTokenResultAccept(function22, value);
      final class LoadingError extends Lambda implements Function1 {
        LoadingError() {
          super(1);
        }

        public final void invoke(Throwable th) {
          SignKeyView view$iv$iv = getView();
          if (view$iv$iv != null) {
            Intrinsics.checkNotNull(th);
            // Errors are formatted with DEFAULT_ERROR, while the password path uses LOAD_ERROR.
            view$iv$iv.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.DEFAULT_ERROR));
          }
        }

        @Override
        public Object invoke(Object o) {
          invoke((Throwable) o);
          return Unit.INSTANCE;
        }
      }

      final Function1 function3 = new LoadingError();
      Disposable permissionDisposable = tokenStream.subscribe(action, value -> onTokenResultError(function3, value));
      Intrinsics.checkNotNullExpressionValue(permissionDisposable, "subscribe(...)");
      addDisposable(permissionDisposable);
      return;
    }
    // Without a ready device, no access request or permission check is made.
    SignKeyView view = getView();
    if (view != null) {
      view.showNoDevice();
    }
  }

  /**
   * These are the same kind of adapters, used by loadTokens.
   */
  private static final void onTokenLoadingStart(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final SingleSource onTokenFlatMap(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) $tmp0.invoke(p0);
  }

  /**
   * Serves as the doFinally target of loadTokens and clears loading on success, error or disposal.
   */
  private static final void stopTokenLoading(SelectSignKeyPresenter presenter) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    BankView view = (SignKeyView) presenter.getView();
    if (view != null) {
      view.setLoading(false);
    }
  }

  private static final void onTokenResultAccept(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final void onTokenResultError(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  /**
   * super runs first, because subscribeKeys and the subscribeSignModes call it may start read the
   * view through getView and requireView.
   */
  @Override
  public void attachView(SignKeyView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);
    this.subscribeKeys();
  }

  /**
   * Re-reads the sign modes on each USB detach event and updates whether tokens can be selected;
   * LifecycleBinder ties the stream to the current view.
   */
  private void subscribeSignModes() {
    Observable observable = usbDetachNotifier.observeUsbDetach();
    
    final class SignModesSource extends Lambda<SingleSource<? extends List<? extends SignMode>>> implements Function1<UsbEvent, SingleSource<? extends List<? extends SignMode>>> {
      SignModesSource() {
        super(1);
      }
      
      @Override
      public final SingleSource<? extends List<SignMode>> invoke(UsbEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Single modes = getInteractor().getContactsList();
        return modes;
      }
    }
    
    final Function1 function = new SignModesSource();
    // flatMapMaybe makes one getContactsList read per event, and onErrorComplete turns a failed
    // read into no emission.
    final Observable modes = observable.flatMapMaybe(value -> Single.wrap(loadSignModesSource(function, value)).toMaybe().onErrorComplete());
    Intrinsics.checkNotNullExpressionValue(modes, "flatMapMaybe(...)");
    // throttleFirst passes the first result and drops any others in the next 50 ms; results at 0,
    // 20 and 70 ms deliver the ones at 0 and 70.
    Observable signModesStream = LifecycleBinder.bind(modes, requireView()).throttleFirst(50L, TimeUnit.MILLISECONDS);
    
    final class SignModesHandler extends Lambda implements Function1 {
      SignModesHandler() {
        super(1);
      }
      
      /**
       * Token selection follows the fresh modes, and the view again shows only the non-token keys
       * from items.
       */
      public final void invoke(List<? extends SignMode> list) {
        SignKeyView view = getView();
        if (view != null) {
          view.setTokenSelectable(list.contains(SignMode.TOKEN));
        }
        SignKeyView view1 = getView();
        if (view1 != null) {
          view1.showItems(filterNonToken(items));
        }

        SignKeyView view2 = getView();
        if (view2 != null) {
          view2.setListVisible(!((Collection) filterNonToken(items)).isEmpty());
        }
      }

      @Override
      public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
      }
    }
    
    final Function1 function2 = new SignModesHandler();
    final Consumer action = value -> onSignModesAccept(function2, value);
    final class SignModesErrorHandler extends Lambda implements Function1 {
      SignModesErrorHandler() {
        super(1);
      }
      
      /**
       * Errors are ignored. A failed contact list read is skipped above, so later detaches are
       * still observed.
       */
      public final void invoke(Throwable th) {
      }

      @Override
      public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
      }
    }
    
    final Function1 errorHandler = new SignModesErrorHandler();
    Disposable disposable$iv$iv = signModesStream.subscribe(action, value -> onSignModesError(errorHandler, value));
    Intrinsics.checkNotNullExpressionValue(disposable$iv$iv, "subscribe(...)");
    this.addDisposable(disposable$iv$iv);
  }

  private static final void onSignModesError(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final SingleSource loadSignModesSource(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) $tmp0.invoke(p0);
  }

  private static final void onSignModesAccept(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  /**
   * Loading tokens needs a USB connection; without one, only showNoConnection is shown.
   */
  public final void onAddTokenClick() {
    if (DeviceChecker.isUsbConnected(this.context)) {
      loadTokens();
    } else {
      SignKeyView view = getView();
      if (view != null) {
        view.showNoConnection();
      }
    }
  }

  /**
   * A non-empty password replaces the one in signKeyParam and is shown. An empty string shows
   * PASSWORD_EMPTY and leaves signKeyParam unchanged.
   */
  public final void onPasswordSubmitted(String password) {
    Intrinsics.checkNotNullParameter((Object) password, "password");
    if (password.length() > 0) {
      SignKeyParam param = signKeyParam;
      signKeyParam = SignKeyParam.copy(param, null, password, null, null, null, 29, null);
      SignKeyView view = getView();
      if (view != null) {
        view.showSignKeyParam(signKeyParam);
      }
    } else {
      SignKeyView view2 = getView();
      if (view2 != null) {
        view2.showErrorResource(ResourceIds2.PASSWORD_EMPTY);
      }
    }
  }

  /**
   * Uses the storage type from the last selectItem, or the one in the empty param if nothing has
   * been selected yet.
   */
  public final void onRejectUseFingerprint() {
    SignKeyView view = getView();
    if (view != null) {
      view.navigateToSign(signKeyParam.getStorageType());
    }
  }

  /**
   * Checks the key's end date (its description) before selecting. Success selects the item, UiError
   * offers a retry with the formatted count, and any other result does nothing. A stream error
   * still selects the item, so a failed check never blocks selection.
   */
  public final void onSignKeyClick(AbstractSelectSignKeyItemModel model) {
    // model must also be a SignKeyItem, otherwise the cast throws ClassCastException.
    Intrinsics.checkNotNullParameter((Object) model, "item");
    final SignKeyItem item = (SignKeyItem) model;
    
    final class SelectResultHandler extends Lambda implements Function1 {
      SelectResultHandler() {
        super(1);
      }
      
      public final void invoke(ResultWrapper<Boolean> result) {
        if (result instanceof UiSuccess) {
          selectItem(item);
        } else {
          if (result instanceof UiError) {
            SignKeyView view = getView();
            if (view != null) {
              // A retry calls selectItem directly through RetrySignAction, without running the
              // check again.
              view.showRetryError(formatError((UiError) result), new RetrySignAction(SelectSignKeyPresenter.this, item));
            }
            return;
          }
          
        }
      }

      @Override
      public Object invoke(Object o) {
        invoke((ResultWrapper) o);
        return Unit.INSTANCE;
      }
    }
    
    // The check is keyed by the item's description and runs through ioToMain.
    Single select = SingleSchedulersKt.ioToMain(((ContactsSyncApi) getInteractor()).observeContact(item.getDescription()));
    final Function1 function = new SelectResultHandler();
    
    final class SelectErrorHandler extends Lambda implements Function1 {
      SelectErrorHandler() {
        super(1);
      }
      
      public final void invoke(Throwable th) {
        selectItem(item);
      }

      @Override
      public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
      }
    }
    
    final Function1 errorHandler = new SelectErrorHandler();
    Disposable disposable$iv$iv = select.subscribe(value -> onSelectAccept(function, value), value -> onSelectError(errorHandler, value));
    Intrinsics.checkNotNullExpressionValue(disposable$iv$iv, "subscribe(...)");
    this.addDisposable(disposable$iv$iv);
  }

  /**
   * Checks the token password through readContact. If it is correct, synced token keys are loaded,
   * mapped and merged into the list; otherwise the empty state is shown.
   */
  public final void onTokenPasswordEntered(String tokenPassword) {
    Intrinsics.checkNotNullParameter(tokenPassword, "tokenPassword");
    final Function1 flatMap = new PasswordFlatMap();
    // readContact emits whether the password is correct, and PasswordFlatMap turns that into the
    // pair (token keys, flag).
    Single tokenStream = ((ContactsSyncApi) getInteractor())
        .readContact(this.context, tokenPassword)
        .flatMap(value -> flatMapPassword(flatMap, value));
    final Function1 loadingStart = new PasswordLoadingStart(this);
    // Loading is shown on subscribe and cleared in doFinally, so it ends on success, error or
    // disposal.
    tokenStream = tokenStream
        .doOnSubscribe(value -> onLoadingStart(loadingStart, value))
        .doFinally(() -> stopLoading(this));
    final Function1 callback = new PasswordResultHandler();
    final Consumer action = value -> onPasswordAccept(callback, value);
    final Function1 errorHandler = new PasswordErrorHandler();
    Disposable disposable$iv$iv = tokenStream.subscribe(action, value -> onPasswordError(errorHandler, value));
    Intrinsics.checkNotNullExpressionValue(disposable$iv$iv, "subscribe(...)");
    addDisposable(disposable$iv$iv);
  }
  
  /**
   * Goes straight to loadTokens, skipping the USB connection check in onAddTokenClick.
   */
  public final void onTokenPermissionChecked() {
    loadTokens();
  }


  /**
   * Retry action passed to showRetryError. It keeps the item so that a later retry selects the
   * same key.
   */
  private class RetrySignAction extends Lambda implements Function0 {

      final SelectSignKeyPresenter presenter;

      final SignKeyItem item;

      RetrySignAction(SelectSignKeyPresenter $receiver, SignKeyItem signKeyItem) {
        super(0);
        this.presenter = $receiver;
        this.item = signKeyItem;
      }

      public final void retry() {
        presenter.selectItem(item);
      }

      @Override
      public Object invoke() {
        retry();
        return Unit.INSTANCE;
      }
    }

  /**
   * A correct password loads the synced contacts and maps them using the token items now in items;
   * a wrong one gives an empty list. Either list is paired with the flag.
   */
  private class PasswordFlatMap extends Lambda<SingleSource<? extends Pair<? extends List<? extends TokenSignKeyItem>, ? extends Boolean>>> implements Function1<Boolean, SingleSource<? extends Pair<? extends List<? extends TokenSignKeyItem>, ? extends Boolean>>> {
    PasswordFlatMap() {
      super(1);
    }

    @Override
    public final SingleSource<? extends Pair<List<TokenSignKeyItem>, Boolean>> invoke(Boolean isPasswordTrue) {
      Intrinsics.checkNotNullParameter(isPasswordTrue, "isPasswordTrue");
      Single result;
      if (isPasswordTrue) {
        Single syncedContacts = getInteractor().getSyncedContacts();
        final Function1 listMapper = new KeyListMapper(new TokenItemMapper(filterTokenItems(items)));
        result = syncedContacts.map(value -> invokeMapList(listMapper, value));
      } else {
        result = Single.just(CollectionsKt.emptyList());
      }
      Intrinsics.checkNotNull(result);
      final Function1 resultMapper = new PasswordResultMapper(isPasswordTrue);
      return result.map(value -> invokePair(resultMapper, value));
    }

    private static final List invokeMapList(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List) $tmp0.invoke(p0);
    }

    private static final Pair invokePair(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Pair) $tmp0.invoke(p0);
    }
  }

  /**
   * Turns loading on when onTokenPasswordEntered's stream is subscribed.
   */
  private class PasswordLoadingStart extends Lambda implements Function1 {
    PasswordLoadingStart(SelectSignKeyPresenter $receiver) {
      super(1);
      this.this$0 = $receiver;
    }

    final SelectSignKeyPresenter this$0;

    public final void invoke(Disposable disposable) {
      BankView view = (SignKeyView) this.this$0.getView();
      if (view != null) {
        view.setLoading(true);
      }
    }

    @Override
    public Object invoke(Object o) {
      invoke((Disposable) o);
      return Unit.INSTANCE;
    }
  }

  /**
   * Applies the same outcome rule as loadTokens: true merges the token keys into the list, and
   * false shows the empty state.
   */
  private class PasswordResultHandler extends Lambda implements Function1 {
    PasswordResultHandler() {
      super(1);
    }

    public final void invoke(Pair<? extends List<TokenSignKeyItem>, Boolean> result) {
      List items = (List) result.component1();
      Boolean hasAccess = (Boolean) result.component2();
      if (hasAccess) {
        SelectSignKeyPresenter.this.showTokenItems(items);
      } else {
        SignKeyView view = (SignKeyView) SelectSignKeyPresenter.this.getView();
        if (view != null) {
          view.showSignKeysEmpty();
        }
      }
    }

    @Override
    public Object invoke(Object o) {
      invoke((Pair) o);
      return Unit.INSTANCE;
    }
  }

  /**
   * Shows load failures through ErrorMessageFormatter, passing LOAD_ERROR as the resource.
   */
  private class PasswordErrorHandler extends Lambda implements Function1 {
    PasswordErrorHandler() {
      super(1);
    }

    public final void invoke(
        Throwable error) {
      BankView view = SelectSignKeyPresenter.this.getView();
      if (view != null) {
        view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.LOAD_ERROR));
      }
    }

    @Override
    public Object invoke(Object o) {
      invoke((Throwable) o);
      return Unit.INSTANCE;
    }
  }
}

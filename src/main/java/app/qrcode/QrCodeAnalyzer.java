/*
 * Camera frame analyzer that runs ML Kit barcode scanning and reports the first barcode's text to
 * a success callback, or calls a failure callback when the scan fails. analyze builds an
 * InputImage with the frame's rotation and starts an asynchronous scan. Both the success and
 * failure handlers close the ImageProxy, so the frame stays open until the scan finishes. The text
 * comes from the raw bytes decoded as Windows-1251, unless the charset that TextFormatter detects
 * already is Windows-1251, in which case the raw value is used.
 */
package app.qrcode;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.ui.format.TextFormatter;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public static final Companion Companion = new Companion(null);
    /**
     * One shared charset, used both to decode raw bytes and to compare against the charset
     * TextFormatter reports.
     */
    private static final Charset windows1251 = Charset.forName("Windows-1251");
    /**
     * Receives the decoded text, only when the first barcode has raw bytes and the chosen text is
     * not null.
     */
    private final Function1<String, Unit> onSuccessListener;
    /**
     * Called with no arguments when the scan task fails.
     */
    private final Function0<Unit> onFailureListener;

    @SuppressWarnings("unchecked")
    public QrCodeAnalyzer(Function1<? super String, Unit> onSuccessQrcodeReaderListener, Function0<Unit> onFailureQrcodeReadListener) {
        Intrinsics.checkNotNullParameter(onSuccessQrcodeReaderListener, "onSuccessQrcodeReaderListener");
        Intrinsics.checkNotNullParameter(onFailureQrcodeReadListener, "onFailureQrcodeReadListener");
        // The unchecked cast only narrows the accepted type to String, which the given listener
        // already accepts.
        this.onSuccessListener = (Function1<String, Unit>) onSuccessQrcodeReaderListener;
        this.onFailureListener = onFailureQrcodeReadListener;
    }

    /**
     * Has no members; the marker constructor just delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public void analyze(final ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        Image image = imageProxy.getImage();
        // Frames with no underlying Image are not scanned, and neither callback runs for them.
        if (image != null) {
            // Passing the frame's rotation lets the scanner read the image upright, whatever the
            // orientation of the captured frame.
            InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
            Intrinsics.checkNotNullExpressionValue(inputImage, "fromMediaImage(...)");
            // QR code, Aztec and Data Matrix formats
            BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(256, 4096, 16).build();
            Intrinsics.checkNotNullExpressionValue(options, "build(...)");
            final QrCodeAnalyzer qrCodeAnalyzer = this;
            // A new options object and scanner client are built for every frame; process returns a
            // Task that completes later on the listeners below.
            Task<List<Barcode>> task = BarcodeScanning.getClient(options).process(inputImage);
            final Function1 function1 = new Function1<List<? extends Barcode>, Unit>() {
                public final void handleBarcodes(List<? extends Barcode> list) {
                    // Releases the frame as soon as results arrive, whether or not a barcode was
                    // found.
                    imageProxy.close();
                    // Only the first detected barcode is used; an empty list ends handling with no
                    // callback.
                    Barcode qrCode = (Barcode) CollectionsKt.firstOrNull(list);
                    if (qrCode != null) {
                        final QrCodeAnalyzer analyzer = qrCodeAnalyzer;
                        String rawValue = qrCode.getRawValue();
                        // A null raw value is passed to TextFormatter as an empty string, so it
                        // always gets text to inspect.
                        Charset charset = TextFormatter.format$default(TextFormatter.INSTANCE, rawValue == null ? "" : rawValue, null, 2, null);
                        final byte[] bytes = qrCode.getRawBytes();
                        // Barcodes without raw bytes are dropped, even when they have a raw value.
                        if (bytes != null) {
                            // The raw bytes are decoded as Windows-1251 unless the detected charset already is Windows-1251
                            String text = !Intrinsics.areEqual(charset, windows1251) ? new String(bytes, windows1251) : qrCode.getRawValue();
                            // When the detected charset is Windows-1251 the text comes from
                            // getRawValue, which may be null; then the success listener is
                            // skipped.
                            if (text != null) {
                                analyzer.onSuccessListener.invoke(text);
                            }
                        }
                    }
                }

                @Override
                public Unit invoke(List<? extends Barcode> list) {
                    handleBarcodes(list);
                    return Unit.INSTANCE;
                }
            };
            task.addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object obj) {
                    // The task's result reaches handleBarcodes as an untyped Object through this
                    // static helper.
                    QrCodeAnalyzer.analyze$lambda$0(function1, obj);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exc) {
                    // Failed scans also release the frame, and they do so before the failure
                    // listener runs.
                    imageProxy.close();
                    QrCodeAnalyzer.analyze$lambda$1(qrCodeAnalyzer, exc);
                }
            });
        }
    }

    private static final void analyze$lambda$0(Function1 listener, Object obj) {
        listener.invoke(obj);
    }

    /**
     * The exception is checked for null but not passed on, so the failure listener gets no details
     * about the error.
     */
    private static final void analyze$lambda$1(QrCodeAnalyzer this$0, Exception it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.onFailureListener.invoke();
    }
}

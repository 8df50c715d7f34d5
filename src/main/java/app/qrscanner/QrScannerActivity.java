package app.qrscanner;

import android.content.Intent;
import android.media.Image;
import android.os.Bundle;

import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.melrinia.mobile.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The QR scan of the payments tab's "Pay by QR code" (BinderFragment.openQrScanner): the camera's picture under the
 * focus frame, each frame read by ML Kit; the first code read goes back to the chooser (EXTRA_QR_CONTENT), whose
 * presenter reads it. A camera that can't be opened ends the scan with the camera error.
 */
public final class QrScannerActivity extends AppCompatActivity {
    public static final String EXTRA_QR_CONTENT = "EXTRA_QR_CONTENT";
    private ExecutorService analysis;
    private BarcodeScanner scanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        PreviewView previewView = findViewById(R.id.preview_view);
        analysis = Executors.newSingleThreadExecutor();
        scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
        ListenableFuture<ProcessCameraProvider> cameraProvider = ProcessCameraProvider.getInstance(this);
        cameraProvider.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                imageAnalysis.setAnalyzer(analysis, this::analyze);
                ProcessCameraProvider provider = cameraProvider.get();
                provider.unbindAll();
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            } catch (Exception e) {
                android.widget.Toast.makeText(this, R.string.cameraError, android.widget.Toast.LENGTH_LONG).show();
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @OptIn(markerClass = ExperimentalGetImage.class)
    private void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
        scanner
                .process(inputImage)
                .addOnSuccessListener(barcodes -> {
                    String content = barcodes.isEmpty() ? null : barcodes.get(0).getRawValue();
                    if (content != null && !isFinishing()) {
                        setResult(RESULT_OK, new Intent().putExtra(EXTRA_QR_CONTENT, content));
                        finish();
                    }
                })
                .addOnCompleteListener(task -> imageProxy.close());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        analysis.shutdown();
        scanner.close();
    }
}

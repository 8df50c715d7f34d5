package fullscreen;

import app.bank.view.BankView;
import io.reactivex.Observable;


/**
 * A picture from the chat shown over the whole screen, with its name as the title; it can be saved.
 */
public interface FullscreenImageView extends BankView {
    void showImage(String url);

    void showTitle(String title);

    void showSystemBars();

    Observable<Boolean> requestStoragePermission();
}

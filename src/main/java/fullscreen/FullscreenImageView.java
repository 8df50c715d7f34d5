package fullscreen;

import app.bank.view.BankView;

import lj0.q_2;

/**
 * A picture from the chat shown over the whole screen, with its name as the title; it can be saved.
 */
public interface FullscreenImageView extends BankView {
    void showImage(String url);

    void showTitle(String title);

    void showSystemBars();

    q_2<Boolean> requestStoragePermission();
}

package com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.network.BillingApiHolder;
import app.notification.presenter.NotificationListPresenter;
import app.resources.ResourceIds2;
import app.table.TableFormatter;

import billing.BillingApi;

import com.melrinia.mobile.lanletia.db.entity.Notification;
import com.melrinia.mobile.lanletia.db.entity.Sender;

import feedback.model.Choice;
import feedback.model.FeedbackRequest;

import notificationlist.NotificationListView;

/**
 * The messenger's messages that ask for an answer (JSON messages with choices), one at a time: the
 * sender, the message's title and table, a button for each choice and how many more wait. An answer
 * is signed and sent, and the next one follows; when none is left the screen closes. isActive()
 * tells the push handling that it is open, so it is not opened twice.
 */
public final class ConfirmNotificationVskActivity extends AppCompatActivity implements NotificationListView {
    private static boolean active;

    private NotificationListPresenter presenter;
    private TextView senderView;
    private TextView titleView;
    private TextView bodyView;
    private TextView remainingView;
    private LinearLayout choicesView;
    private ProgressBar progress;

    public static boolean isActive() {
        return active;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        senderView = addText(root);
        titleView = addText(root);
        bodyView = addText(root);
        choicesView = new LinearLayout(this);
        choicesView.setOrientation(LinearLayout.VERTICAL);
        root.addView(choicesView);
        remainingView = addText(root);
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(progress);
        setContentView(root);

        BillingApi api = BillingApiHolder.INSTANCE.getApi();
        presenter = new NotificationListPresenter(api.getNotificationsRepository(), api.getSenderRepository());
        presenter.attachView(this);
        presenter.loadNotifications(false);
    }

    @Override
    protected void onDestroy() {
        active = false;
        super.onDestroy();
    }

    private TextView addText(LinearLayout root) {
        TextView text = new TextView(this);
        root.addView(text);
        return text;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onHidden() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShown() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSender(Sender sender) {
        senderView.setText(sender.getName());
    }

    @Override
    public void showNotificationWithSender(Notification notification, FeedbackRequest content) {
        titleView.setText(content.getContent() != null ? content.getContent().getTitle() : notification.getTitle());
        bodyView.setText(content.getContent() != null ? TableFormatter.INSTANCE.format(content.getContent().getBody()) : "");
        choicesView.removeAllViews();
        if (content.getActions() != null && content.getActions().getChoices() != null) {
            for (Choice choice : content.getActions().getChoices()) {
                Button button = new Button(this);
                button.setText(choice.getName());
                button.setOnClickListener(v -> presenter.confirmNotification(choice.getActionCode()));
                choicesView.addView(button);
            }
        }
    }

    @Override
    public void showRemainingCount(int count) {
        remainingView.setText(getString(com.melrinia.mobile.R.string.messenger_confirm_remaining, count));
    }

    @Override
    public void showEmpty() {
        finish();
    }

    @Override
    public void showLoadError() {
        Toast.makeText(this, ResourceIds2.error_message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showConfirmSuccess() {
        choicesView.removeAllViews();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message != null ? message : getString(ResourceIds2.error_message), Toast.LENGTH_SHORT).show();
    }
}

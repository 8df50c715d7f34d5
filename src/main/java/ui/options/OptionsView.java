package ui.options;

import android.widget.RadioGroup;

import app.view.animation.AnimatedContent;

/**
 * A form block of radio options for a model: options are added one by one (each returns its button's id) into
 * the radio group that the view shows.
 */
public interface OptionsView<M> extends AnimatedContent<M> {

    int addOption(String text);

    RadioGroup getRadioGroupView();
}

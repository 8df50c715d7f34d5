/*
 * Converts a ConfirmSettings response into a ChannelSettingsScreenModel holding one
 * ChannelSettings per incoming setting, in the same order. Each setting's own fields are copied
 * directly, and its four delivery checkboxes become ChannelOption values grouped in a
 * ChannelOptions. Results are collected in a list and then copied into the array the screen model
 * takes.
 */
package app.mapping.statements;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import app.account.ConfirmSettings;

import app.mapper3.ListMapper;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

public final class StatementsMapper extends ListMapper<ConfirmSettings, ChannelSettingsScreenModel> {

	public static final StatementsMapper INSTANCE = new StatementsMapper();

	private StatementsMapper() {
	}

	@Override
	public ChannelSettingsScreenModel map(ConfirmSettings from) {
		Intrinsics.checkNotNullParameter(from, "from");

		// A null settings array throws at settings.length; an empty one yields a screen model with
		// an empty array.
		ConfirmSettings.ConfirmSetting[] settings = from.getSettings();
		// Capacity is preset to the input length because exactly one entry is added per setting.
		Collection mappedSettings = new ArrayList(settings.length);

		for (ConfirmSettings.ConfirmSetting setting : settings) {

			// Positions inside ChannelOptions follow this order: logged-on, funds debt, funds
			// credit, incoming; a null checkbox throws when its fields are read below.
			ConfirmSettings.CheckBoxModel ch1 = setting.getCheckBoxStatus().getDeliveryLoggedOn();
			ConfirmSettings.CheckBoxModel ch2 = setting.getCheckBoxStatus().getDeliveryFundsDebt();
			ConfirmSettings.CheckBoxModel ch3 = setting.getCheckBoxStatus().getDeliveryFundsCredit();
			ConfirmSettings.CheckBoxModel ch4 = setting.getCheckBoxStatus().getDeliveryIncoming();

			// The last three arguments, null, 1024 and null, are the same for every setting and do
			// not come from the input.
			ChannelSettingsScreenModel.ChannelSettings channelSetting = new ChannelSettingsScreenModel.ChannelSettings(
					setting.getCommon(),
					setting.getDocId(),
					setting.getChannelId(),
					setting.getDocType(),
					setting.getTitle(),
					setting.getOperType(),
					setting.getMessage(),
					setting.getButtonText(),
					new ChannelSettingsScreenModel.ChannelOptions(
							new ChannelSettingsScreenModel.ChannelOption(
									ch1.getDocId(),
									ch1.getChannelId(),
									ch1.getDocType(),
									ch1.getTitle(),
									ch1.isChecked(),
									ch1.getOperType(),
									ch1.isCanChange()
							),
							new ChannelSettingsScreenModel.ChannelOption(
									ch2.getDocId(),
									ch2.getChannelId(),
									ch2.getDocType(),
									ch2.getTitle(),
									ch2.isChecked(),
									ch2.getOperType(),
									ch2.isCanChange()
							),
							new ChannelSettingsScreenModel.ChannelOption(
									ch3.getDocId(),
									ch3.getChannelId(),
									ch3.getDocType(),
									ch3.getTitle(),
									ch3.isChecked(),
									ch3.getOperType(),
									ch3.isCanChange()
							),
							new ChannelSettingsScreenModel.ChannelOption(
									ch4.getDocId(),
									ch4.getChannelId(),
									ch4.getDocType(),
									ch4.getTitle(),
									ch4.isChecked(),
									ch4.getOperType(),
									ch4.isCanChange()
							)
					),
					setting.isCanChange(),
					null,
					1024,
					null
			);

			mappedSettings.add(channelSetting);
		}

		// toArray with a zero-length array allocates a ChannelSettings array of the right size, so
		// the cast holds.
		return new ChannelSettingsScreenModel((ChannelSettingsScreenModel.ChannelSettings[]) mappedSettings.toArray(new ChannelSettingsScreenModel.ChannelSettings[0]));
	}
}

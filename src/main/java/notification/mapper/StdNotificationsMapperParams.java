/*
 * Holds a notification together with the client and employee names that StdNotificationsMapper
 * places in its output model. All three fields are required, set once in the constructor and never
 * changed. Equality compares all three fields, and hashCode combines the same three, so two
 * instances built from equal values are equal and hash alike. toString prints every field for
 * logging.
 */
package notification.mapper;

import kotlin.jvm.internal.Intrinsics;

import app.notifications.Notification;

public final class StdNotificationsMapperParams {
	private final Notification message;
	private final String clientName;
	private final String employeeName;

	public final Notification getMessage() {
		return message;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StdNotificationsMapperParams)) {
			return false;
		} else {
			StdNotificationsMapperParams other2 = (StdNotificationsMapperParams) other;
			// Field-by-field comparison, stopping at the first mismatch; the order does not change
			// the result.
			if (!Intrinsics.areEqual(message, other2.message)) {
				return false;
			}
			if (!Intrinsics.areEqual(clientName, other2.clientName)) {
				return false;
			}
			if (!Intrinsics.areEqual(employeeName, other2.employeeName)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public String toString() {
		return "StdNotificationsMapperParams(message=" + message + ", clientName=" + clientName + ", employeeName=" + employeeName + ")";
	}

	public StdNotificationsMapperParams(Notification message, String clientName, String employeeName) {
		// Each argument is checked, so a null fails at construction, and hashCode can later call
		// hashCode on every field without a null check.
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(clientName, "clientName");
		Intrinsics.checkNotNullParameter(employeeName, "employeeName");
		this.message = message;
		this.clientName = clientName;
		this.employeeName = employeeName;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier mixing: the result is (message hash * 31 + client hash) * 31 +
		// employee hash, so swapping the two names gives a different hash.
		int result = ((message.hashCode() * 31) + clientName.hashCode()) * 31;
		return result + employeeName.hashCode();
	}

	public final String getEmployeeName() {
		return employeeName;
	}

	public final String getClientName() {
		return clientName;
	}
}

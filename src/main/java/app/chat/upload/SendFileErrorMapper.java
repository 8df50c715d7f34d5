/*
 * Turns a chat SDK file-upload error into the string resource id of a message for the user,
 * through one shared instance that holds no state. Five error strings are recognised, and any
 * other string gets the generic unknown-file message.
 */
package app.chat.upload;

import app.mapper3.Mapper;
import app.resources.ResourceIds2;
import kotlin.jvm.internal.Intrinsics;
import ru.webim.android.sdk.MessageStream;
import ru.webim.android.sdk.WebimError;

public final class SendFileErrorMapper implements Mapper<WebimError<MessageStream.SendFileCallback.SendFileError>, Integer> {
  public static final SendFileErrorMapper INSTANCE = new SendFileErrorMapper();

  private SendFileErrorMapper() {
  }

  @Override
  public Integer map(WebimError<MessageStream.SendFileCallback.SendFileError> from) {
    Intrinsics.checkNotNullParameter(from, "from");
    String errorString = from.getErrorString();
    // Each case number is the hashCode of the string tested inside it; the equals check is still
    // needed because different strings can share a hash, and a failed check breaks out to the
    // generic message.
    switch (errorString.hashCode()) {
      case -1800371180:
        if (errorString.equals("incorrect-file-name")) {
          return ResourceIds2.chat_error_incorrect_file_name;
        }
        break;
      case -1071227900:
        // This error shares the generic message with every unrecognised error string.
        if (errorString.equals("uploaded-file-not-found")) {
          return ResourceIds2.chat_error_send_file_unknown;
        }
        break;
      case -407473399:
        if (errorString.equals("max_file_size_exceeded")) {
          return ResourceIds2.chat_error_max_file_size_exceeded;
        }
        break;
      case -134279206:
        if (errorString.equals("not_allowed_file_type")) {
          return ResourceIds2.chat_error_not_allowed_file_type;
        }
        break;
      case 620910836:
        if (errorString.equals("unauthorized")) {
          return ResourceIds2.chat_error_unauthorized;
        }
        break;
    }
    return ResourceIds2.chat_error_send_file_unknown;
  }
}

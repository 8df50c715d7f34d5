/*
 * Models a transaction payload as an ordered list of commands, each with an id, a command name and
 * a map of named parameters of any type. Equality and hashing cascade from the list into each
 * Command, whose params compare by Map.equals, so two bodies match when the same commands appear
 * in the same order with equal parameter maps.
 */
package app.request;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Тело запроса на транзакцию
 */
public final class TransactionRequestBody {

    private final List<Command> commandList;

    public static final class Command {

        private final String id;
        private final String commandName;
        private final Map<String, Object> params;

        /**
         * The unchecked cast only changes the static type; the stored map is the same object the
         * caller passed, so later edits to it change this command's equals and hash.
         */
        public Command(String id, String commandName, Map<String, ? extends Object> params) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(commandName, "commandName");
            Intrinsics.checkNotNullParameter(params, "params");
            this.id = id;
            this.commandName = commandName;
            this.params = (Map<String, Object>) params;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Command)) {
                return false;
            }
            Command command = (Command) obj;
            if (!Intrinsics.areEqual(this.id, command.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commandName, command.commandName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.params, command.params)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: id "a", commandName "b" and an empty map (hash 0) give (97 * 31 + 98) * 31
            // + 0 = 96255.
            return ((this.id.hashCode() * 31) + this.commandName.hashCode()) * 31 + this.params.hashCode();
        }

        @Override
        public String toString() {
            return "Command(id=" + this.id + ", commandName=" + this.commandName + ", params=" + ((Object) this.params) + ")";
        }
    }

    public TransactionRequestBody(List<Command> commandList) {
        Intrinsics.checkNotNullParameter(commandList, "commandList");
        // The list is kept by reference, and its order matters for equals.
        this.commandList = commandList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionRequestBody)) {
            return false;
        }
        TransactionRequestBody transactionRequestBody = (TransactionRequestBody) obj;
        if (!Intrinsics.areEqual(this.commandList, transactionRequestBody.commandList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.commandList.hashCode();
    }

    @Override
    public String toString() {
        return "TransactionRequestBody(commandList=" + this.commandList + ")";
    }
}

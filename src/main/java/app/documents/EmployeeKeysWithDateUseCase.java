/*
 * Loads an employee's keys together with the current server time and returns them as a filtered
 * pair. The keys response is mapped to the keys model and the date-time response to a Date, each
 * subscribed on the io scheduler. zip waits for both, and then EmployeeKeysFilter drops deleted,
 * expired and hidden-type items. The companion gives that filter the lazily built hidden key type
 * codes.
 */
package app.documents;

import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import java.util.Date;
import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import mapper2.OperationsMapper;
import app.account.CertKeyRequest;
import app.model.GraphSource;
import app.model.CacheSource;
import app.request.EmployeeIdRequest;
import app.request.EmptyRequest;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.schedulers.Schedulers;

public final class EmployeeKeysWithDateUseCase extends ObservableUseCase<Pair<CertKeyRequest, Date>, EmployeeKeysWithDateUseCase.Param> {
    // Key type codes left out of the returned keys model
    private static final Lazy<Integer[]> KEY_TYPES = LazyKt.lazy(DefaultKeyTypesInitializer.INSTANCE);
    /**
     * The companion's only role here is handing the hidden key type codes to the filter.
     */
    public static final Companion Companion = new Companion(null);
    private final CacheSource employeeRepository;
    private final GraphSource dateTimeRepository;

    public EmployeeKeysWithDateUseCase(CacheSource employeeRepository, GraphSource dateTimeRepository) {
        super();
        this.employeeRepository = employeeRepository;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    protected Single<Pair<CertKeyRequest, Date>> createObservable(Param param) {
        // A null parameter ends in missingParams; the throw runs only if that call returns.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        Single keysResponse = (Single) employeeRepository.getEmployeeKeysDs().load(new EmployeeIdRequest(param.getEmployeeId()));
        Function1 keysMapper = new EmployeeKeysMapperReference(OperationsMapper.INSTANCE);
        Single keys = keysResponse.map(response -> (CertKeyRequest) keysMapper.invoke(response)).subscribeOn(Schedulers.io());
        Single dateTimeResponse = (Single) dateTimeRepository.getDateTime().load(new EmptyRequest());
        Function1 dateExtractor = DateExtractor.INSTANCE;
        Single dateTime = dateTimeResponse.map(response -> (Date) dateExtractor.invoke(response)).subscribeOn(Schedulers.io());
        // The keys and date loads do not depend on each other. zip emits one pair, keys first,
        // only after both have arrived; if either fails, the result fails and no filtering runs.
        Single zipped = Singles.INSTANCE.zip(keys.subscribeOn(Schedulers.io()), dateTime.subscribeOn(Schedulers.io()));
        Function1 keysFilter = EmployeeKeysFilter.INSTANCE;
        return zipped.map(pair -> (Pair) keysFilter.invoke(pair));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Static bridge through which EmployeeKeysFilter reads the private lazy array. The array
         * is built on the first read, and that same instance is returned afterward.
         */
        public static final Integer[] keyTypesOf(Companion companion) {
            return companion.getKeyTypes();
        }

        private final Integer[] getKeyTypes() {
            return KEY_TYPES.getValue();
        }
    }

    /**
     * Names whose keys to load; employeeId is sent in the keys request.
     */
    public static final class Param {
        private final long employeeId;
        private final boolean isForced;

        public Param(long employeeId, boolean isForced) {
            this.employeeId = employeeId;
            this.isForced = isForced;
        }

        public final long getEmployeeId() {
            return employeeId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            if (employeeId != param.employeeId) {
                return false;
            }
            return isForced == param.isForced;
        }

        @Override
        public int hashCode() {
            // Example: employeeId 1 with isForced false gives 1 * 31 + 1237 = 1268.
            return Long.hashCode(employeeId) * 31 + Boolean.hashCode(isForced);
        }

        @Override
        public String toString() {
            return "Param(employeeId=" + employeeId + ", isForced=" + isForced + ")";
        }
    }
}

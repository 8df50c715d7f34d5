package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.exception.DeviceNotFoundException;
import app.session.PinCodeException;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The bank's error answers as the data layer reads them: the code and message of a failed
 * response, and the server error that means the bank no longer knows the device.
 */
public class ErrorMapperTest {

    private static HttpException httpError(int status, String body) {
        return new HttpException(Response.error(status,
                ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void readsCodeAndMessageOfTheBanksErrorBody() {
        ErrorInfo info = ErrorMapper.INSTANCE.map(httpError(400, "{\"code\":\"accountBlocked\",\"message\":\"Учётная запись заблокирована\"}"));
        assertEquals("accountBlocked", info.getCode());
        assertEquals("Учётная запись заблокирована", info.getMessage());
    }

    @Test
    public void givesNullForFailuresThatAreNotHttpErrors() {
        assertNull(ErrorMapper.INSTANCE.map(new IOException("Failed to connect")));
        assertNull(ErrorMapper.INSTANCE.map(new IllegalStateException()));
    }

    @Test
    public void serverErrorAboutAnUnknownDeviceBecomesDeviceNotFound() {
        Throwable mapped = mapper2.ErrorMapper.INSTANCE.mapError(
                httpError(500, "{\"code\":\"500\",\"message\":\"app.components.deviceNotFound: Устройство не найдено\"}"));
        assertTrue(mapped instanceof DeviceNotFoundException);
        assertEquals("Устройство не найдено", mapped.getMessage());
    }

    @Test
    public void otherServerErrorsBecomeAPinCodeErrorAndOthersStayAsTheyAre() {
        assertTrue(mapper2.ErrorMapper.INSTANCE.mapError(httpError(500, "{\"message\":\"boom\"}")) instanceof PinCodeException);
        HttpException notFound = httpError(404, "{}");
        assertSame(notFound, mapper2.ErrorMapper.INSTANCE.mapError(notFound));
    }
}

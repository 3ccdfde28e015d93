/*
 * Turns any Throwable into a DataIoException or one of its subtypes, so callers handle a single
 * failure type. An existing DataIoException passes through unchanged, a Retrofit HttpException is
 * sorted by its HTTP status code, connection and socket errors share one type, and anything else
 * is wrapped as a plain DataIoException. mapAll hands list mapping to Mapper.MapperHelper.mapList
 * with this mapper.
 */
package app.error;

import androidx.annotation.NonNull;

import app.exception.DataIoException;
import app.mapping.Mapper;

import exceptions.CauseException;
import exceptions.DetailedException;
import exceptions.ErrorException;
import exceptions.NetworkException;
import exceptions.WrappedException;

import java.net.ConnectException;
import java.net.SocketException;
import java.util.List;

import retrofit2.HttpException;

public final class ThrowableToFailureMapper implements Mapper<Throwable, DataIoException> {

  @NonNull
  @Override
  public DataIoException map(@NonNull Throwable input) {
    // Checked first so a failure that is already a DataIoException is returned as is rather than
    // wrapped a second time.
    if (input instanceof DataIoException) {
      return (DataIoException) input;
    } else if (input instanceof HttpException) {
      HttpException httpException = (HttpException) input;
      // For example, 400, 401 and 402 all give CauseException, 403 gives WrappedException, 404,
      // 500 and 502 give ErrorException, and 503 gives NetworkException.
      switch (httpException.code()) {
        case 400:
          return new CauseException(httpException);
        case 401:
          return new CauseException(httpException);
        case 402:
          return new CauseException(httpException);
        case 403:
          return new WrappedException(httpException);
        case 404:
          return new ErrorException(httpException);
        case 410:
          return new DetailedException(httpException);
        case 500:
          return new ErrorException(httpException);
        case 502:
          return new ErrorException(httpException);
        case 503:
          return new NetworkException(httpException);
        // Any other status, such as 409 or 504, falls back to a plain DataIoException wrapping the
        // HttpException.
        default:
          return new DataIoException(httpException);
      }
    } else if (input instanceof ConnectException || input instanceof SocketException) {
      return new ErrorException(input);
    } else {
      return new DataIoException(input);
    }
  }

  @Override
  public List mapAll(List list) {
    return Mapper.MapperHelper.mapList(this, list);
  }
}

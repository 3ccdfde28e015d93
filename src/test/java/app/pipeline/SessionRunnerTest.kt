/*
 * Kotlin tests that wire DefaultAppRepository to Retrofit services on a StandInServer with an
 * empty data file and token t0k, which an interceptor adds as a header to every request.
 * BaseRunner receives a Pair of a Checkable, whose activate counts sign-outs in signedOut, and the
 * errors mapper, which wraps failures in IllegalStateException. The repository's own mapper
 * rethrows the original throwable, and unused() fills the remaining mapper slot with one that
 * throws if it is called.
 */
package app.pipeline

import androidx.core.util.Pair
import api.UserApi
import app.component.ComponentProvider
import app.data.user.RemoteUserDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import buro.document.Checkable
import json.GsonFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import remote.config.RemoteConfigSource
import repository.DefaultAppRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import service.SessionService
import service.UserService
import java.nio.file.Files

/** Logout's runner: the session is closed on the server (a failure there is ignored), then the sign-out runs. */
class SessionRunnerTest {
    private val server = StandInServer(Files.createTempFile("standin", ".json").also { Files.writeString(it, "{}") }, "t0k", 0)
    private val retrofit = Retrofit.Builder().baseUrl(server.url())
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer t0k").build()) }.build())
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson())).build()
    private val errors = object : Mapper<Throwable, Throwable> {
        // A failure in the runner comes out as IllegalStateException with the original as its
        // cause, which aFailedSignOutIsMapped checks.
        override fun map(input: Throwable) = IllegalStateException(input)
        override fun mapAll(list: List<Throwable>) = list.map(::map)
    }
    private val repository = DefaultAppRepository(retrofit.create(UserService::class.java), retrofit.create(SessionService::class.java),
        RemoteUserDataSource(retrofit.create(UserApi::class.java)), ComponentProvider { null }, RemoteConfigSource { null }, unused(),
        object : Mapper<Throwable, DataIoException> {
            // Throws the input itself, so repository failures keep their own type.
            override fun map(input: Throwable) = throw input
            override fun mapAll(list: List<Throwable>) = emptyList<DataIoException>()
        })
    private fun <A, B> unused() = object : Mapper<A, B> {
        override fun map(input: A): B = error("unused")
        override fun mapAll(list: List<A>): List<B> = error("unused")
    }
    private var signedOut = 0
    private val session = object : Checkable {
        override fun isActive() = signedOut == 0
        override fun activate() { signedOut++ }
    }

    @After fun stop() = server.stop()

    @Test fun closesTheSessionThenSignsOut() {
        // First run: the server is up and records the session-closed request, and the sign-out
        // runs once.
        runBlocking { BaseRunner(Pair(session, errors), repository).execute() }
        assertEquals("session-closed-request", server.state().getAsJsonArray("sessions")[0].asString)
        assertEquals(1, signedOut)
        // With the server stopped, closing the session fails; that failure is ignored and the
        // sign-out still runs, taking signedOut to 2.
        server.stop()
        runBlocking { BaseRunner(Pair(session, errors), repository).execute() }
        assertEquals(2, signedOut)
    }

    @Test fun aFailedSignOutIsMapped() {
        val failing = object : Checkable {
            override fun isActive() = true
            // Here the sign-out itself throws; unlike a failure on the server this is not ignored,
            // and the errors mapper wraps it.
            override fun activate() = throw UnsupportedOperationException()
        }
        val e = runCatching { runBlocking { BaseRunner(Pair(failing, errors), repository).execute() } }.exceptionOrNull()
        assertTrue(e is IllegalStateException && e.cause is UnsupportedOperationException)
    }

    @Test fun deleteUserWithdrawsTheToken() {
        runBlocking { repository.deleteUser() }
        assertSame(true, server.state().get("deleted").asBoolean)
        // The server has marked the user deleted, and a later sessionStarted call fails.
        assertTrue(runCatching { runBlocking { repository.sessionStarted() } }.isFailure)
    }
}

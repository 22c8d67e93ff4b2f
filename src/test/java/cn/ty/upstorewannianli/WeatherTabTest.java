/*
 * Robolectric tests open tab 2 of MainActivity and check what WeatherFragment drew from the stub
 * server's answers, reading the expected hourly values straight from the stub's JSON file. Two
 * error-path tests repoint the almanac.server system property, one at a port with no listener and
 * one at a relay that holds every answer until the activity is destroyed, and each restores it to
 * server.url() in finally so later tests run against the normal stub. day reads rows through
 * findViewHolderForAdapterPosition, which only finds positions that have been laid out.
 */
package cn.ty.upstorewannianli;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import cn.ty.upstorewannianli.ui.activity.MainActivity;
import cn.ty.upstorewannianli.ui.fragment.WeatherFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fixed 360×800 dp screen keeps positions 0 to 4 of the forecast list laid out, so day() finds a
 * holder for each of them.
 */
@Config(qualifiers = "w360dp-h800dp")
public class WeatherTabTest extends AppTestSupport {

    // Job: the Weather tab shows 北京, its 24 hourly rows and the 15-day list under a header, labelled 昨天, 今天, then dates (none on a day without moonrise).
    @Test
    public void weatherShowsBeijingHourlyAndFifteenDays() throws IOException {
        View weather = openWeather(startMain());
        assertEquals("北京", text(weather, R.id.tv_city));
        // The path is relative to the test's working directory; only the hourly array of the stub
        // file is used.
        JsonArray hourly = new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/weather/101010100.json")), StandardCharsets.UTF_8), JsonObject.class)
                .getAsJsonArray("hourly");
        LinearLayout rows = weather.findViewById(R.id.ll_hourly);
        assertEquals(24, rows.getChildCount());
        for (int i = 0; i < 24; i++) {
            JsonObject hour = hourly.get(i).getAsJsonObject();
            assertEquals(hour.get("condition").getAsString(), text(rows.getChildAt(i), R.id.tv_hour_condition));
            assertEquals(hour.get("realFeel").getAsString() + "°", text(rows.getChildAt(i), R.id.tv_hour_feel));
            // The time is checked only for its yyyy-MM-dd HH:00 shape, not its value.
            assertTrue(text(rows.getChildAt(i), R.id.tv_hour_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:00"));
        }
        RecyclerView days = weather.findViewById(R.id.rv_day15);
        // 16 is the header at position 0 plus 15 forecast entries at positions 1 to 15.
        assertEquals(16, days.getAdapter().getItemCount());
        assertEquals("15日天气预报", ((TextView) find(day(days, 0), TextView.class).get(0)).getText().toString());
        assertEquals("昨天", text(day(days, 1), R.id.tvTime));
        assertEquals("今天", text(day(days, 2), R.id.tvTime));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // From position 3 on a day is labelled with its MM-dd date; position 3 is tomorrow.
        assertEquals(new SimpleDateFormat("MM-dd").format(tomorrow.getTime()), text(day(days, 3), R.id.tvTime));
        assertEquals("", text(day(days, 4), R.id.tvTime));
    }

    // Rule: a forecast row joins differing day and night weather or wind with 转, shows a shared one once, night temperature first.
    @Test
    public void forecastRowsJoinDayAndNight() {
        RecyclerView days = openWeather(startMain()).findViewById(R.id.rv_day15);
        assertEquals("晴", text(day(days, 1), R.id.tvWeather));
        assertEquals("西北风转北风", text(day(days, 1), R.id.tvDir));
        // The night low comes before the day high, e.g. -6° then 3°, joined with ~.
        assertEquals("-6°~3°", text(day(days, 1), R.id.tvTemp));
        assertEquals("多云转晴", text(day(days, 2), R.id.tvWeather));
        assertEquals("北风", text(day(days, 2), R.id.tvDir));
    }

    // Error path: with the weather server unreachable the tab stays empty.
    @Test
    public void unreachableServerLeavesTheTabEmpty() throws IOException {
        // Binding port 0 takes a free port and closing it leaves nothing listening, so each
        // request fails to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("almanac.server", "http://127.0.0.1:" + closed.getLocalPort());
        try {
            View weather = openWeather(startMain());
            assertEquals("", text(weather, R.id.tv_city));
            assertEquals(0, ((LinearLayout) weather.findViewById(R.id.ll_hourly)).getChildCount());
            // Zero items, header included, since the header is added only on a successful forecast
            // response.
            assertEquals(0, ((RecyclerView) weather.findViewById(R.id.rv_day15)).getAdapter().getItemCount());
        } finally {
            System.setProperty("almanac.server", server.url());
        }
    }

    // Error path: answers that arrive after the app was closed don't crash it.
    @Test
    public void answersAfterTheAppClosedAreIgnored() throws Exception {
        // The latch holds every relayed answer until the activity has been destroyed.
        CountDownLatch closed = new CountDownLatch(1);
        HttpServer held = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        held.createContext("/", exchange -> {
            // The relay fetches the same path and query from the normal stub, then waits on the
            // latch before sending the body back unchanged.
            try (InputStream in = new URL(server.url() + exchange.getRequestURI()).openStream();
                 OutputStream out = exchange.getResponseBody()) {
                closed.await();
                byte[] body = in.readAllBytes();
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            } catch (InterruptedException e) {
                // HttpHandler.handle may throw only IOException, so an interrupt is wrapped.
                throw new IOException(e);
            }
        });
        held.start();
        System.setProperty("almanac.server", "http://127.0.0.1:" + held.getAddress().getPort());
        try {
            // setup carries the activity through create, start and resume.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            page(main.get(), WeatherFragment.class);
            // The activity is torn down while both answers are still held by the relay.
            main.pause().stop().destroy();
            closed.countDown();
            // Releasing the latch and settling lets the late callbacks run; the test passes if
            // none throws.
            settle();
        } finally {
            // Stop with no delay so the relay's port is released before the property is restored.
            held.stop(0);
            System.setProperty("almanac.server", server.url());
        }
    }

    private static View openWeather(MainActivity activity) {
        return openTab(activity, 2, WeatherFragment.class);
    }

    private static View day(RecyclerView days, int position) {
        return days.findViewHolderForAdapterPosition(position).itemView;
    }
}

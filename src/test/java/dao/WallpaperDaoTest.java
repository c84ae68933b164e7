package dao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.main.data.FavModel;
import com.main.data.HistoryModel;
import com.main.data.MyAppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Storage: the DAO's writes come back through its lists, and a deleted favourite goes. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDaoTest {

    /** The list's first value; Room computes it off the main thread and posts it back. */
    public static <T> List<T> firstValue(LiveData<List<T>> live) throws Exception {
        AtomicReference<List<T>> value = new AtomicReference<>();
        live.observeForever(value::set);
        for (int i = 0; i < 100 && value.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    /** Room refuses writes on the main thread; the app makes them from a coroutine. */
    public static void offMain(Runnable write) throws Exception {
        Thread thread = new Thread(write);
        thread.start();
        thread.join();
    }

    public static List<String> names(List<?> models) {
        List<String> names = new ArrayList<>();
        for (Object model : models) {
            names.add(model instanceof FavModel ? ((FavModel) model).getName() : ((HistoryModel) model).getName());
        }
        return names;
    }

    @Test
    public void favouritesAndHistoryRoundTrip() throws Exception {
        MyAppDatabase database = MyAppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        WallpaperDao dao = database.getDao();
        offMain(() -> {
            database.clearAllTables();
            dao.insertFav(new FavModel("barca_3"));
            dao.insertFav(new FavModel("barca_7"));
            dao.insertHistory(new HistoryModel("barca_1"));
            dao.insertHistory(new HistoryModel("barca_9"));
            // Never stored, so it has no id and deletes nothing.
            dao.deleteFav(new FavModel("barca_7"));
        });
        List<FavModel> favs = firstValue(dao.getFavList());
        assertEquals(List.of("barca_3", "barca_7"), names(favs));
        assertEquals(List.of("barca_9", "barca_1"), names(firstValue(dao.getHistoryList())));

        offMain(() -> dao.deleteFav(favs.get(0)));
        assertEquals(List.of("barca_7"), names(firstValue(dao.getFavList())));
    }
}

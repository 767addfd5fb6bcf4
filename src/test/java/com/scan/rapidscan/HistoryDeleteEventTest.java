/*
 * Checks that a delete event on the app's event bus empties the history list. One history record
 * is inserted through the history DAO, and the list activity shows it as one adapter entry. The
 * test then posts a TypeModel carrying the record's name and id, and expects the empty-record view
 * to become visible.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AppResources;
import app.dao.TaskItem;
import app.data.bean.TypeModel;
import app.events.EventBusHelper;
import app.identify.HistoryManager;
import app.identify.camera.HistoryListActivity;

/** The history list hears the delete event the detail page posts on the app's event bus. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDeleteEventTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aPostedDeleteRemovesTheItemFromTheList() {
        // The id is passed as null, and the event below reads the id back from this same object
        // after the insert.
        TaskItem item = new TaskItem(null, "2026-12-15", 1, "photo.jpg", 0, "识商品");
        HistoryManager.getInstance().getHistoryDao().insert(item);
        HistoryListActivity list = Robolectric.buildActivity(HistoryListActivity.class).setup().get();
        AppHost.settle();
        RecyclerView days = list.findViewById(AppResources.id.rv_content);
        // The list starts with exactly one entry, so after the delete an empty list must show the
        // empty-state view.
        assertEquals(1, days.getAdapter().getItemCount());

        // As HistoryDetailActivity does after deleting the record.
        TypeModel deleted = new TypeModel();
        deleted.setTitle(item.getName());
        deleted.setId(item.getId());
        deleted.setType(1);
        // The event carries the deleted record's name and id, and the list acts on it once it
        // arrives.
        EventBusHelper.getInstance().post(deleted);
        // Lets the bus delivery and the list update finish before the visibility check.
        AppHost.settle();

        assertEquals(View.VISIBLE, list.findViewById(AppResources.id.tv_no_scan_record).getVisibility());
    }
}

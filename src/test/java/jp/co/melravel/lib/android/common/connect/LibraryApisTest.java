/*
 * Exercises the library loaders that no screen calls, each built with the Android HTTP client and
 * the product URL builder and run synchronously against the test server. The generic load fills a
 * fresh request, runs loadInBackground, fails the test on a task error and returns the parsed
 * response. upsert and maintenanceList write and read the customer's maintenance records, which
 * the list, detail, delete and add-list tests then check. The password tests compare what the
 * loaders send with what the server stored in server.library.passwords.
 */
package jp.co.melravel.lib.android.common.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.Test;

import jp.co.melravel.lib.android.common.connect.comparepassword.IFComparePasswordAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.deletemaintenanceinfo.IFDeleteMaintenanceInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getclientlist.IFGetClientListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getclientlist.IFGetClientListResponseBean;
import jp.co.melravel.lib.android.common.connect.getclientprefecturelist.IFGetClientPrefectureListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getclientprefecturelist.IFGetClientPrefectureListResponseBean;
import jp.co.melravel.lib.android.common.connect.getfunctionlist.IFGetFunctionListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getfunctionlist.IFGetFunctionListResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist.IFGetMaintenanceAddListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist.IFGetMaintenanceAddListMaintenanceItemResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancelist.IFGetMaintenanceListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getmaintenancelist.IFGetMaintenanceListMaintenanceListResponseBean;
import jp.co.melravel.lib.android.common.connect.getquestionlist.IFGetQuestionListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getquestionlist.IFGetQuestionListResponseBean;
import jp.co.melravel.lib.android.common.connect.getwatchstatusinfo.IFGetWatchStatusInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getwatchstatusinfo.IFGetWatchStatusInfoWatchStatusInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.sendpassword.IFSendPasswordAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoMaintenanceInfoRequestBean;
import jp.com.melravel.nissan.android.StubServerTestBase;

/**
 * The library's API calls that no screen uses yet, each through its real loader (built as
 * IFTaskLoaderFactory builds the others) over HTTP against the stand-in server. The seed's device
 * is client "101" / customer "5001" of group "6".
 */
public class LibraryApisTest extends StubServerTestBase {

    /**
     * Shared by every loader in this class; each call builds a new loader and reuses these two
     * builders.
     */
    private final HttpClientBuilder http = new AndroidHttpClientBuilder();
    private final ApiUrlBuilder urls = new ProductApiUrlBuilder();

    /** Runs the loader with a fresh request filled in by fill and returns the successful response. */
    private <Q extends BaseRequestBean, R extends BaseResponseBean> R load(BaseAsyncTaskLoader<Q, R> loader, Consumer<Q> fill) {
        // newRequestBean(null) gives an empty request; fill sets the fields this endpoint needs
        // before setRequest hands it to the loader.
        Q request = loader.newRequestBean(null);
        fill.accept(request);
        loader.setRequest(request);
        AsyncTaskLoaderResult<R> result = loader.loadInBackground();
        // The exception's text is the failure message, so a failed call shows its cause;
        // String.valueOf also prints a null exception.
        assertFalse(String.valueOf(result.getException()), result.isTaskError());
        // Reached only without a task error, but the response may still carry result false, as
        // comparePassword shows.
        return result.getResponse();
    }

    /**
     * Maps each element to a string with f and keeps the order, so lists of beans compare against
     * Arrays.asList of expected strings.
     */
    private static <T> List<String> map(List<T> list, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        list.forEach(t -> out.add(f.apply(t)));
        return out;
    }

    /** Stores the customer's maintenance records through if18. */
    private void upsert(String... itemDateOdmeterFeeMemo) {
        // The varargs come in groups of five per record: item type, date, odometer, fee and memo.
        // For example, ("1", "20240115", "10000", "5000", "") is one record of type 1. A length
        // that is not a multiple of five throws ArrayIndexOutOfBoundsException, and a non-numeric
        // item type throws NumberFormatException.
        load(new IFUpsertMaintenanceInfoAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            r.setCustomerId("5001");
            // A new list on each call, so the request carries exactly the records passed this
            // time.
            r.setMaintenanceList(new ArrayList<>());
            for (int i = 0; i < itemDateOdmeterFeeMemo.length; i += 5) {
                IFUpsertMaintenanceInfoMaintenanceInfoRequestBean record = new IFUpsertMaintenanceInfoMaintenanceInfoRequestBean();
                record.setItemTypeId(Integer.parseInt(itemDateOdmeterFeeMemo[i]));
                record.setMaintenanceDate(itemDateOdmeterFeeMemo[i + 1]);
                record.setOdmeter(itemDateOdmeterFeeMemo[i + 2]);
                record.setFee(itemDateOdmeterFeeMemo[i + 3]);
                record.setMemo(itemDateOdmeterFeeMemo[i + 4]);
                r.getMaintenanceList().add(record);
            }
        });
    }

    /**
     * Reads back the records of the same group, client and customer that upsert writes to.
     */
    private List<IFGetMaintenanceListMaintenanceListResponseBean> maintenanceList() {
        return load(new IFGetMaintenanceListAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            r.setCustomerId("5001");
        }).getMaintenanceTypeList();
    }

    @Test
    public void if07ClientListIsTheGroupsClientsWithHoursAndPhone() {
        IFGetClientListResponseBean res = load(new IFGetClientListAsyncTaskLoader(app, http, urls), r -> r.setGroupId("6"));

        // Group 6 has these three clients, in this order.
        assertEquals(Arrays.asList("101", "102", "201"), map(res.getClientList(), c -> c.getClientId()));
        assertEquals("東京マイカー販売 品川店", res.getClientList().get(0).getClientName());
        assertEquals("1000-1900", res.getClientList().get(0).getShopBusinessHours());
        assertEquals("03-2345-6789", res.getClientList().get(1).getShopTel());
    }

    @Test
    public void if11QuestionListIsTheGroupsQuestionsAndAnswers() {
        IFGetQuestionListResponseBean res = load(new IFGetQuestionListAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            r.setCustomerId("5001");
        });

        assertEquals(2, res.getQuestionList().size());
        assertEquals("パスワードを忘れました。", res.getQuestionList().get(0).getQuestion());
        assertEquals("設定画面のマイショップから変更できます。", res.getQuestionList().get(1).getAnswer());
    }

    private String sendPassword() {
        load(new IFSendPasswordAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            r.setCustomerId("5001");
            r.setMailAddress("owner@example.com");
        });
        // For each customer id, the server keeps the password it issued at index 0 and the address
        // it mailed it to at index 1.
        assertEquals("owner@example.com", server.library.passwords.get("5001")[1]);
        return server.library.passwords.get("5001")[0];
    }

    private BaseResponseBean comparePassword(String customerId, String password) {
        return load(new IFComparePasswordAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            r.setCustomerId(customerId);
            r.setPassword(password);
        });
    }

    @Test
    public void if13SentPasswordIsTheOnlyOneIf12Accepts() {
        String current = sendPassword();

        assertTrue(comparePassword("5001", current).isResult());
        // Appending a digit always gives a string different from the issued password.
        BaseResponseBean wrong = comparePassword("5001", current + "0");
        assertFalse(wrong.isResult());
        // A rejected password is not a task error: load returns normally, with result false and
        // error code 400.
        assertEquals(400, wrong.getErrCode());
    }

    @Test
    public void if16MaintenanceListIsTheCustomersStoredRecords() {
        // No records exist before this test's first upsert.
        assertEquals(0, maintenanceList().size());
        // Type 2 is stored before type 1, yet the list has type 1 first, so the order comes from
        // the server, not from the upsert.
        upsert("2", "20240301", "12000", "50000", "車検", "1", "20240115", "10000", "5000", "");

        List<IFGetMaintenanceListMaintenanceListResponseBean> list = maintenanceList();

        assertEquals(Arrays.asList("オイル交換", "車検"), map(list, m -> m.getItemName()));
        // Row 0 is the type 1 record with its date; row 1 keeps every field of the type 2 record,
        // memo included.
        assertEquals(1, list.get(0).getItemTypeId());
        assertEquals("20240115", list.get(0).getMaintenanceDate());
        assertEquals("12000", list.get(1).getOdmeter());
        assertEquals("50000", list.get(1).getFee());
        assertEquals("車検", list.get(1).getMemo());
    }

    @Test
    public void if17MaintenanceDetailIsTheRecordOfItemTypeAndTheTypes() {
        // Two records, so the detail must pick type 1 out of them.
        upsert("1", "20240115", "10000", "5000", "交換済み", "2", "20240301", "12000", "50000", "");

        IFGetMaintenanceDetailResponseBean res = load(new IFGetMaintenanceDetailAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            r.setCustomerId("5001");
            r.setItemTypeId(1);
        });

        assertEquals(1, res.getMaintenanceInfo().getTypeId());
        assertEquals("オイル交換", res.getMaintenanceInfo().getName());
        assertEquals("20240115", res.getMaintenanceInfo().getMaintenanceDate());
        assertEquals("10000", res.getMaintenanceInfo().getOdmeter());
        assertEquals("5000", res.getMaintenanceInfo().getFee());
        assertEquals("交換済み", res.getMaintenanceInfo().getMemo());
        // Besides the record itself, the response lists every maintenance type, with type 2
        // second.
        assertEquals(Arrays.asList("オイル交換", "車検"), map(res.getMaintenanceItemList(), t -> t.getTypeName()));
        assertEquals(2, res.getMaintenanceItemList().get(1).getTypeId());
    }

    @Test
    public void if19WatchStatusIsTheGroupsLevelsWithTheSelectedFlagged() {
        List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> levels =
                load(new IFGetWatchStatusInfoAsyncTaskLoader(app, http, urls), r -> r.setGroupId("6")).getWatchStatusList();

        assertEquals(Arrays.asList("平常", "注意", "警戒"), map(levels, l -> l.getStatus()));
        // flgSelected is 1 only on the second level; the third level's number is 3.
        assertEquals(Arrays.asList("0", "1", "0"), map(levels, l -> String.valueOf(l.getFlgSelected())));
        assertEquals(3, levels.get(2).getLevel());
    }

    @Test
    public void if20DeleteRemovesOnlyThatRecord() {
        // Two records, then type 1 is deleted, so only type 2 may remain.
        upsert("1", "20240115", "10000", "5000", "", "2", "20240301", "12000", "50000", "");

        load(new IFDeleteMaintenanceInfoAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            r.setCustomerId("5001");
            r.setItemTypeId(1);
        });

        assertEquals(Arrays.asList("車検"), map(maintenanceList(), m -> m.getItemName()));
    }

    @Test
    public void if23MaintenanceAddListIsTheItemsWithTheCustomersValues() {
        // One record of type 1 supplies the values that the add list fills in.
        upsert("1", "20240115", "10000", "5000", "");

        List<IFGetMaintenanceAddListMaintenanceItemResponseBean> items =
                load(new IFGetMaintenanceAddListAsyncTaskLoader(app, http, urls), r -> {
                    r.setGroupId("6");
                    r.setClientId("101");
                    r.setCustomerId("5001");
                    // Maintenance id 1 matches the item type of the stored record.
                    r.setMaintenanceId(1);
                }).getMaintenanceItem();

        assertEquals(Arrays.asList("実施日", "走行距離", "費用"), map(items, i -> i.getMaintenanceItemName()));
        // The values are the stored date, odometer and fee, in item order; the memo is not among
        // the items.
        assertEquals(Arrays.asList("20240115", "10000", "5000"), map(items, i -> i.getValue()));
        // Date and odometer are required; the fee is not.
        assertEquals(Arrays.asList("1", "1", "0"), map(items, i -> String.valueOf(i.getFlgRequired())));
        assertEquals(2, items.get(1).getMaintenanceItemTypeId());
    }

    @Test
    public void if24FunctionListIsTheClientsFunctionsOnlyDisplayedOnesWhenAsked() {
        // Without flgDisp, the list holds all three functions.
        IFGetFunctionListResponseBean all = load(new IFGetFunctionListAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
        });
        IFGetFunctionListResponseBean shown = load(new IFGetFunctionListAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            // flgDisp 1 leaves only functions 1 and 3.
            r.setFlgDisp(1);
        });
        // Classes with the same simple names also exist in the getfunctioninfo package, so they
        // are written fully qualified to keep them apart from the imported getfunctionlist ones.
        jp.co.melravel.lib.android.common.connect.getfunctioninfo.IFGetFunctionListResponseBean info =
                load(new jp.co.melravel.lib.android.common.connect.getfunctioninfo.IFGetFunctionListAsyncTaskLoader(app, http, urls), r -> {
                    r.setGroupId("6");
                    r.setClientId("101");
                    r.setFlgDisp(1);
                });

        assertEquals("101", all.getClientId());
        assertEquals(Arrays.asList("ロードサービス", "整備記録", "お知らせ"), map(all.getFunctionList(), f -> f.getOptionName()));
        assertEquals(Arrays.asList("1", "3"), map(shown.getFunctionList(), f -> String.valueOf(f.getOptionId())));
        // The second displayed function points at a page on the test server's host and port.
        assertEquals("http://localhost:18765/web/notice", shown.getFunctionList().get(1).getOptionUrl());
        // The getfunctioninfo call with flgDisp 1 returns the same two functions as the filtered
        // list.
        assertEquals(Arrays.asList("1 ロードサービス", "3 お知らせ"), map(info.getFunctionList(), f -> f.getOptionId() + " " + f.getOptionName()));
    }

    @Test
    public void if27ClientPrefectureListIsThePrefecturesAndTheClientsOfOne() {
        IFGetClientPrefectureListResponseBean res = load(new IFGetClientPrefectureListAsyncTaskLoader(app, http, urls), r -> {
            r.setGroupId("6");
            r.setClientId("101");
            // Prefecture 14 selects which clients come back; the prefecture list itself holds both
            // prefectures.
            r.setPrefectureId("14");
        });

        assertEquals(Arrays.asList("東京都", "神奈川県"), map(res.getPrefectureList(), p -> p.getPrefectureName()));
        assertEquals("14", res.getPrefectureList().get(1).getPrefectureId());
        // Only client 201 belongs to prefecture 14.
        assertEquals(Arrays.asList("201"), map(res.getClientList(), c -> c.getClientId()));
        assertEquals("神奈川マイカー販売 横浜店", res.getClientList().get(0).getClientName());
    }
}

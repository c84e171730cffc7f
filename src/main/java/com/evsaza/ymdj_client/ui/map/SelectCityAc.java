/*
 * Shows a city picker. It loads a bundled city.json asset and flattens it into one list, where
 * each initial-letter header row is followed by that letter's cities. The list is shown with
 * pinned headers and an A–Z side index. Typing in the search box replaces the adapter data with
 * rows whose name contains the text, and clearing the box restores the full list. Tapping a city
 * row returns that entity to the calling activity under the extra "detail" with RESULT_OK and
 * closes the picker. The full list kept in cityDetailEntities is shared by the initial load, the
 * search filter and its reset.
 */
package com.evsaza.ymdj_client.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaza.R;
import com.evsaza.databinding.AcSelectCityBinding;
import com.evsaza.ymdj_client.AllCityEntity;
import com.evsaza.ymdj_client.entity.CityDetailEntity;
import com.evsaza.ymdj_client.entity.CityListEntity;
import com.evsaza.ymdj_client.ui.map.adapter.CardBrandSortAdapter;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SelectCityAc extends BaseActivity<AcSelectCityBinding, BaseViewModel> {

    private CardBrandSortAdapter cardBrandSortAdapter;
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    /**
     * Full flattened header-plus-city list built in initData. Search always filters this list, not
     * the rows currently shown, so each keystroke filters the whole set again instead of narrowing
     * an already-filtered result.
     */
    private List<CityDetailEntity> cityDetailEntities = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_select_city;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // The status bar is made transparent and titleBar keeps the toolbar clear of it, with
        // fitsSystemWindows off so the root layout is not shifted down.
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .init();
        // The adapter starts with no data; rows arrive through setNewData once the JSON below has
        // been parsed.
        cardBrandSortAdapter = new CardBrandSortAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(cardBrandSortAdapter);
        // Shows the city saved under the "city" preference, or 暂无 when that value is missing or
        // empty.
        binding.tvLocationCity.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("city")) ? "暂无" : SPUtils.getInstance().getString("city"));
        // Rows whose item type is TAG_SORT, the header rows, stay pinned at the top while their
        // section scrolls.
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(CardBrandSortAdapter.TAG_SORT).enableDivider(false).create();
        binding.recyclerView.addItemDecoration(mHeaderItemDecoration);
        cardBrandSortAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemType = cardBrandSortAdapter.getData().get(position).getItemType();
            // only city rows (type 0) are selectable, headers are ignored
            if (itemType == 0) {
                Intent intent = new Intent();
                // The cast requires CityDetailEntity to be Serializable; the caller reads the
                // chosen row from the "detail" extra.
                intent.putExtra("detail", (Serializable) cardBrandSortAdapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        WaveSideBar mSideBar = findViewById(R.id.side_bar);
        mSideBar.setTextColor(getResources().getColor(R.color.black));
        mSideBar.setMaxOffset(100);
        mSideBar.setPosition(0);
        mSideBar.setTextAlign(0);
        mSideBar.setLazyRespond(true);
        mSideBar.setIndexItems(LETTERS);
        mSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scans from the top of whatever data is shown and jumps to the first row whose
                // pinyin begins with the tapped letter. Headers come before their cities, so
                // tapping "C" normally lands on the "C" header. A row with null or empty pinyin
                // throws, is logged and skipped, and if nothing matches the list does not move.
                for (int i = 0; i < cardBrandSortAdapter.getData().size(); i++) {
                    try {
                        String title = String.valueOf(cardBrandSortAdapter.getData().get(i).getPinyin().charAt(0));
                        if (title.equals(index)) {
                            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        cityDetailEntities = new ArrayList<>();
        AllCityEntity allCityEntity = new Gson().fromJson(getCityJson(), new TypeToken<AllCityEntity>() {
        }.getType());


        // Each JSON group becomes a header row built from its initial, followed by that group's
        // cities in file order; the 1 is the same value as CardBrandSortAdapter.TAG_SORT. For
        // example, groups A[鞍山, 安庆] and B[北京] give the rows A, 鞍山, 安庆, B, 北京.
        for (int i = 0; i < allCityEntity.getCity().size(); i++) {
            cityDetailEntities.add(new CityDetailEntity(allCityEntity.getCity().get(i).getInitial(), allCityEntity.getCity().get(i).getInitial(), 1));
            cityDetailEntities.addAll(allCityEntity.getCity().get(i).getList());
        }

        cardBrandSortAdapter.setNewData(cityDetailEntities);
        binding.etSearchOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows only the matching rows, and an empty box puts back the full
                // list with its headers.
                if (!TextUtils.isEmpty(s.toString())) {
                    List search = search(s.toString(), cityDetailEntities);
                    cardBrandSortAdapter.setNewData(search);
                } else {
                    cardBrandSortAdapter.setNewData(cityDetailEntities);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Cancel finishes without calling setResult, so the caller receives RESULT_CANCELED.
        binding.tvCancel.setOnClickListener(view -> finish());
    }

    private static final String[] LETTERS = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M","N", "O", "P", "Q", "R", "S", "T", "U", "V","W", "X", "Y", "Z", "#"};

    /**
     * Builds the same header-plus-rows layout from a flat CityListEntity list. Rows are grouped by
     * getQ() in a LinkedHashMap, so groups keep the order in which each key first appears, and
     * each group is emitted as a header row followed by its cities. Integer.valueOf throws
     * NumberFormatException for a non-numeric city id.
     */
    private List<CityDetailEntity> setData(List<CityListEntity> listEntities) {
        //通过这个先生成分好组的map
        Map<String, List<CityDetailEntity>> stringListHashMap = new LinkedHashMap<>();

        for (int i = 0; i < listEntities.size() - 1; i++) {
            if (stringListHashMap.containsKey(listEntities.get(i).getQ())) {
                stringListHashMap
                        .get(listEntities.get(i).getQ())
                        .add(new CityDetailEntity(Integer.valueOf(listEntities.get(i).getCity_id()), listEntities.get(i).getName(), listEntities.get(i).getQ()));
            } else {
                List<CityDetailEntity> orders = new ArrayList<>();
                orders.add(new CityDetailEntity(Integer.valueOf(listEntities.get(i).getCity_id()), listEntities.get(i).getName(), listEntities.get(i).getQ()));
                stringListHashMap.put(listEntities.get(i).getQ(), orders);
            }
        }

        //最终一层一层拼够数据塞到titleEntitys中
        List<CityDetailEntity> titleEntitys = new ArrayList<>();
        for (Map.Entry<String, List<CityDetailEntity>> entry : stringListHashMap.entrySet()) {
            String sort = entry.getKey();
            List<CityDetailEntity> contents = entry.getValue();
            //在前面插入一个头部数据
            titleEntitys.add(new CityDetailEntity(sort, sort,1));
            titleEntitys.addAll(contents);
        }

        return titleEntitys;

    }

    /**
     * Returns, in list order, every element whose name contains searchString as a case-sensitive
     * substring; the input list is not changed. Each element must be a CityDetailEntity or the
     * cast throws. For example, searching "州" over 安庆 and 广州 keeps only 广州.
     */
    public List search(String searchString, List list) {
        List searchList = new ArrayList<>();
        String string = "";
        for (int i = 0; i < list.size(); i++) {
            string = ((CityDetailEntity) list.get(i)).getName();
            if (string.contains(searchString)) {
                searchList.add(list.get(i));
            }
        }

        return searchList;

    }

    /**
     * Joins the lines of the city.json asset without separators, which leaves the JSON intact. On
     * an IOException the error is logged and the text read so far is returned, which may be an
     * empty string.
     */
    private String getCityJson() {
        StringBuilder jsonData = new StringBuilder();
        try (BufferedReader jsonReader = new BufferedReader(
                    new InputStreamReader(getAssets().open("city.json"))
            )) {
            String jsonLine;
            while ((jsonLine = jsonReader.readLine()) != null) {
                jsonData.append(jsonLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonData.toString();
    }
}

/*
 * Loads a set's group rows and recipe rows from a getPelviVexDatabase reply, joins them into one
 * flat detail list, and tracks how much of each row can still be picked. transData reads a
 * two-count header, then fixed-stride group rows from index 6 and recipe rows right after them,
 * and joins each group with its recipes by SetID. The two loader methods move the single parsed
 * instance's counts and rows onto this object. initPelviVexTaoCanQuantity seeds each row's
 * CanSelect, CanFlag and Selected. setPelviVexTaoCanSelectFlag and curSetCountRecipeIfCanSelect
 * then read and update those same three fields.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class PelviVexTaoCanListInfo extends BasePelviVexInfo {
    /**
     * Header counts from the reply. They drive the read loops in transData, but they do not give
     * the size of detail after the join.
     */
    public int GroupCount;
    public int DetailCount;

    /**
     * Holds one row per group/recipe pair, ordered by group and then by recipe. Rows of one SetID
     * are always adjacent, and the neighbour checks in initPelviVexTaoCanQuantity rely on that.
     */
    public ArrayList<PelviVexTaoCanDetailInfo> detail;

    /**
     * One joined row: the group fields of its SetID, one recipe's fields, and the selection state
     * that the quantity and select-flag methods update. The outer transData builds these rows from
     * a group and a recipe, so this class's own parser returns null and reports no fields.
     */
    public class PelviVexTaoCanDetailInfo extends BasePelviVexInfo {

        public int SetID;// 点菜套餐项编号
        public String SetItemName = "";// 点菜套餐项目名称
        public String SetNote = "";// 套餐项目说明
        public int SetSumCount;// 套餐累计数量
        public int CountMode;// 消费方式。0统一计数，非0分开计数
        public int NotShare;// 是否参与分享（0不参与，1参与选送，2参与选赠）

        public String FoodNo = "";// 菜谱编号
        public String FoodName_Cha = "";// 中文名称
        public String FoodName_Eng = "";// 英文名称
        public double Price;// 单价
        public String Monad = "";// 单位
        public String PrintType = "";// 打印类型
        public int OverTimes;// 可超次数
        public int Count;// 菜品的点菜次数

        public int position;
        /**
         * Set by initPelviVexTaoCanQuantity and then kept by setPelviVexTaoCanSelectFlag, together with
         * CanFlag and Selected.
         */
        public int CanSelect;// 还可选择数量
        public int CanFlag;// 是否可用标识
        /**
         * Amount currently picked on this row. setPelviVexTaoCanSelectFlag undoes a pick by adding
         * Selected back to CanSelect.
         */
        public int Selected;

        @Override
        public BasePelviVexInfo transData(String[] params, int startIndex) {
            return null;
        }

        @Override
        public int getInfoFieldCount() {
            return 0;
        }
    }

    /**
     * Group row as read from the reply. It serves as the parsing template and as a holder until
     * the outer transData joins it with recipes.
     */
    public class PelviVexTaoCanGroupInfo extends
            BasePelviVexInfo {

        public int SetID;// 点菜套餐项编号
        public String SetItemName = "";// 点菜套餐项目名称
        public String SetNote = "";// 套餐项目说明
        public int SetSumCount;// 套餐累计数量
        public int CountMode;// 消费方式。0统一计数，非0分开计数
        public int NotShare;// 是否参与分享（0不参与，1参与选送，2参与选赠）

        @Override
        public int getInfoFieldCount() {
            // With cmd 108, the code that getPelviVexAutoFreeDetail sends, a group row takes 8
            // slots instead of 7, matching the extra SetNote read below.
            if (cmd == 108) {
                return 8;
            } else {
                return 7;
            }
        }

        @Override
        public BasePelviVexInfo transData(String[] params, int startIndex) {
            int fieldCount = getInfoFieldCount();

            // Needs strictly more than fieldCount entries from startIndex, otherwise it returns
            // null. It reads six values of the 8-slot row for cmd 108 and five of the 7-slot row
            // otherwise; the caller's stride skips the rest.
            if (params != null && (params.length - startIndex) > fieldCount) {
                PelviVexTaoCanGroupInfo data = new PelviVexTaoCanGroupInfo();
                int index = startIndex;

                data.SetID = stringToInteger(params[index++]);
                data.SetItemName = params[index++];
                if (cmd == 108) {
                    data.SetNote = params[index++];
                }
                data.SetSumCount = stringToInteger(params[index++]);
                data.CountMode = stringToInteger(params[index++]);
                data.NotShare = stringToInteger(params[index]);

                return data;
            }

            return null;
        }

        @Override
        public int getStartIndex() {
            // Group rows always begin at array index 6, whatever index the list header was read
            // from.
            return 2 + 4;
        }

    }

    public class PelviVexTaoCanRecipeInfo extends
            BasePelviVexInfo {

        public int SetID;// 点菜套餐项编号

        public String FoodNo = "";// 菜谱编号
        public String FoodName_Cha = "";// 中文名称
        public String FoodName_Eng = "";// 英文名称
        public double Price;// 单价
        public String Monad = "";// 单位
        public String PrintType = "";// 打印类型
        public int OverTimes;// 可超次数
        public int Count;// 菜品的点菜次数

        @Override
        public int getInfoFieldCount() {
            // With cmd 108 a recipe row takes 11 slots and carries a Price; otherwise it takes 10
            // and Price stays 0.
            if (cmd == 108) {
                return 11;
            } else {
                return 10;
            }
        }

        /**
         * Start of the recipe block. The outer transData sets it to the index just past the last
         * group row, because that position depends on GroupCount.
         */
        public int startIndex;

        @Override
        public int getStartIndex() {
            return this.startIndex;
        }

        public void setStartIndex(int index) {
            this.startIndex = index;
        }

        @Override
        public BasePelviVexInfo transData(String[] params, int startIndex) {
            int fieldCount = getInfoFieldCount();

            // Reads nine values for cmd 108 and eight otherwise; the remaining slots of the row
            // are skipped by the caller's stride.
            if (params != null && (params.length - startIndex) > fieldCount) {
                PelviVexTaoCanRecipeInfo data = new PelviVexTaoCanRecipeInfo();
                int index = startIndex;

                data.SetID = stringToInteger(params[index++]);
                data.FoodNo = params[index++];
                data.FoodName_Cha = params[index++];
                data.FoodName_Eng = params[index++];
                if (cmd == 108) {
                    data.Price = stringToDouble(params[index++]);
                }
                data.Monad = params[index++];
                data.PrintType = params[index++];
                data.OverTimes = stringToInteger(params[index++]);
                data.Count = stringToInteger(params[index++]);

                return data;
            }

            return null;
        }

    }

    // 处理取套餐组的数据
    public void getPelviVexTaoCanDetail(String id) {
        // A null id sets the inherited error fields and skips the request, so the unpacking below
        // does nothing.
        if (id != null) {
            // 获得套餐明细列表
            getPelviVexDatabase(107, id
                    + "\r\n");
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:套餐ID";
        }

        if (!isError) {
            // Taken only when the inherited list holds exactly one entry. Its counts and rows move
            // onto this object and list is dropped, so later calls read detail, not list.
            if (list != null && list.size() == 1) {
                PelviVexTaoCanListInfo baseData = (PelviVexTaoCanListInfo) list
                        .get(0);
                if (baseData != null) {
                    this.GroupCount = baseData.GroupCount;
                    this.DetailCount = baseData.DetailCount;
                    this.detail = baseData.detail;
                }

                list.remove(0);
                list = null;
            }
        }
    }

    // 处理取自由点菜的数据
    public void getPelviVexAutoFreeDetail(String id, int quantity) {
        // 获得自由点菜明细列表
        getPelviVexDatabase(108, id +
                "\r\n" + quantity + "\r\n");

        // Same unpacking as getPelviVexTaoCanDetail. The request here carries the id and the
        // quantity as two CR LF lines.
        if (!isError) {
            if (list != null && list.size() == 1) {
                PelviVexTaoCanListInfo baseData = (PelviVexTaoCanListInfo) list
                        .get(0);
                if (baseData != null) {
                    this.GroupCount = baseData.GroupCount;
                    this.DetailCount = baseData.DetailCount;
                    this.detail = baseData.detail;
                }

                list.remove(0);
                list = null;
            }
        }
    }

    /**
     * Sets every row's allowance for Quantity sets and auto-picks rows that leave no choice. It
     * does nothing when detail is null or empty, so it must run after a loader has filled detail.
     */
    public void initPelviVexTaoCanQuantity(int Quantity) {
        if (detail != null && detail.size() > 0) {
            for (int i = 0; i < detail.size(); i++) {
                PelviVexTaoCanDetailInfo baseData = detail.get(i);

                // Separate counting gives each recipe its own allowance of Count times Quantity.
                // Unified counting gives every row the group total, SetSumCount times Quantity.
                // Example: SetSumCount 2 and Quantity 3 give each row of that SetID a CanSelect of
                // 6.
                if (baseData.CountMode != 0) {
                    baseData.CanSelect = baseData.Count * Quantity;
                } else {
                    baseData.CanSelect = baseData.SetSumCount * Quantity;
                }

                // A row with nothing left to pick starts disabled.
                if (baseData.CanSelect == 0) {
                    baseData.CanFlag = 0;
                } else {
                    baseData.CanFlag = 1;
                }

                // A non-sharing row whose neighbours all have other SetIDs has no choice to make.
                // Its whole allowance moves into Selected and the row is disabled. Non-sharing
                // rows that share a SetID with a neighbour keep their allowance.
                if (baseData.NotShare == 0) {
                    // 处理不可更改
                    if (detail.size() > 1) {
                        // 开始有多项数据
                        if (i == 0) {
                            // 为开头
                            PelviVexTaoCanDetailInfo nextData = detail
                                    .get(i + 1);

                            // First row: only the next row can share its SetID.
                            if (baseData.SetID != nextData.SetID) {
                                baseData.Selected = baseData.CanSelect;
                                baseData.CanSelect = 0;
                                baseData.CanFlag = 0;
                            }
                        } else if (i == (detail.size() - 1)) {
                            // 为尾部
                            PelviVexTaoCanDetailInfo prevData = detail
                                    .get(i - 1);

                            // Last row: only the previous row can share its SetID.
                            if (baseData.SetID != prevData.SetID) {
                                baseData.Selected = baseData.CanSelect;
                                baseData.CanSelect = 0;
                                baseData.CanFlag = 0;
                            }
                        } else {
                            // 为中间部分
                            PelviVexTaoCanDetailInfo prevData = detail
                                    .get(i - 1);
                            PelviVexTaoCanDetailInfo nextData = detail
                                    .get(i + 1);

                            // Middle row: it counts as alone only when both neighbours have a
                            // different SetID.
                            if (baseData.SetID != prevData.SetID
                                    && baseData.SetID != nextData.SetID) {
                                baseData.Selected = baseData.CanSelect;
                                baseData.CanSelect = 0;
                                baseData.CanFlag = 0;
                            }
                        }
                    } else {
                        // 只有一项数据
                        baseData.Selected = baseData.CanSelect;
                        baseData.CanFlag = 0;
                        baseData.CanSelect = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns false for every unified-count row. A separate-count row returns true when it is
     * enabled. It also returns true when it is disabled but some row of its SetID holds a
     * selection, because setPelviVexTaoCanSelectFlag can move that selection to it. That last case
     * walks detail.
     */
    public boolean curSetCountRecipeIfCanSelect(
            PelviVexTaoCanDetailInfo baseData) {
        boolean flag = false;

        if (baseData.CountMode != 0) {
            flag = baseData.CanFlag != 0;
            if (baseData.CanFlag == 0) {
                Iterator<PelviVexTaoCanDetailInfo> iterator = detail
                        .iterator();

                while (iterator.hasNext()) {
                    PelviVexTaoCanDetailInfo data = iterator.next();

                    if (data.SetID == baseData.SetID && data.Selected > 0) {
                        flag = true;
                        break;
                    }
                }
            }
        }

        return flag;
    }

    /**
     * Sets the pick of row index to Num, then updates CanSelect and CanFlag across its group and,
     * for sharing rows, across groups. index must lie within detail; a null or empty detail makes
     * this a no-op.
     */
    public void setPelviVexTaoCanSelectFlag(int index, int Num) {
        if (detail != null && detail.size() > 0) {
            PelviVexTaoCanDetailInfo baseData = detail.get(index);

            // A disabled separate-count row is picked by taking over: the first row of the same
            // SetID that holds a selection returns it to its own CanSelect and is cleared. If no
            // such row exists, the call returns with nothing changed.
            if (baseData.CountMode != 0 && baseData.CanFlag == 0) {
                // 处理分开计算的情况
                Iterator<PelviVexTaoCanDetailInfo> iterator = detail
                        .iterator();
                boolean needFlag = false;

                while (iterator.hasNext()) {
                    PelviVexTaoCanDetailInfo tmpData = iterator.next();

                    if (tmpData.SetID == baseData.SetID && tmpData.Selected > 0) {
                        // 相同项目，且有选择数据
                        tmpData.CanSelect += tmpData.Selected;
                        tmpData.Selected = 0;

                        needFlag = true;
                        break;
                    }
                }

                if (!needFlag) {
                    return;
                }
            }

            // Undoes the row's old pick, then applies Num. Example: CanSelect 4 and Selected 1
            // with Num 3 give CanSelect 5, then 2, with Selected 3.
            baseData.CanSelect += baseData.Selected;
            baseData.Selected = Num;
            baseData.CanSelect -= Num;

            int SetID = baseData.SetID;

            // Under unified counting a group shares one pool, so the new remainder is copied to
            // every row of the SetID.
            if (baseData.CountMode == 0) {
                // 统一计数
                for (int i = 0; i < detail.size(); i++) {
                    PelviVexTaoCanDetailInfo tmpData = detail.get(i);

                    if (SetID == tmpData.SetID) {
                        tmpData.CanSelect = baseData.CanSelect;
                    }
                }
            } else {
                // 分开计数
                if (Num > 0) {
                    // A positive pick under separate counting enables this row and disables the
                    // rows of its SetID that hold no selection. Rows of the SetID that already
                    // hold a selection keep their flag.
                    for (int i = 0; i < detail.size(); i++) {
                        PelviVexTaoCanDetailInfo tmpData = detail.get(i);

                        if (SetID == tmpData.SetID) {
                            if (i == index) {
                                tmpData.CanFlag = 1;
                            } else {
                                if (tmpData.Selected == 0) {
                                    tmpData.CanFlag = 0;
                                }
                            }
                        }
                    }
                } else {
                    // A pick of 0 or less re-enables every row of the SetID.
                    for (int i = 0; i < detail.size(); i++) {
                        PelviVexTaoCanDetailInfo tmpData = detail.get(i);

                        if (SetID == tmpData.SetID) {
                            tmpData.CanFlag = 1;
                        }
                    }
                }
            }

            // 参与分享的套餐项目，套餐组间可选项目的计算
            if (baseData.NotShare != 0) {
                // Across all groups, the first sharing row that holds a selection decides which
                // group stays open. That row is not necessarily the one just changed.
                int i = 0;
                boolean needFlag = false;

                for (i = 0; i < detail.size(); i++) {
                    PelviVexTaoCanDetailInfo tmpData = detail.get(i);

                    if (tmpData.NotShare != 0) {
                        if (tmpData.Selected > 0) {
                            needFlag = true;
                            break;
                        }
                    }
                }

                if (needFlag) {
                    int selectedIndex = i;
                    // From here baseData refers to that selected row, and its SetID is the one
                    // kept open.
                    baseData = detail.get(i);

                    for (i = 0; i < detail.size(); i++) {
                        PelviVexTaoCanDetailInfo tmpData = detail.get(i);

                        if (tmpData.NotShare != 0) {
                            // Sharing rows of other groups are disabled. In the kept group,
                            // unified-count rows with stock left are enabled. Rows with none left,
                            // other than the selected row, are disabled. Separate-count rows with
                            // stock keep their flag.
                            if (tmpData.SetID != baseData.SetID) {
                                tmpData.CanFlag = 0;
                            } else if (tmpData.CanSelect > 0) {
                                if (tmpData.CountMode == 0) {
                                    tmpData.CanFlag = 1;
                                }
                            } else {
                                if (i != selectedIndex) {
                                    tmpData.CanFlag = 0;
                                }
                            }
                        }
                    }
                } else {
                    // No sharing row holds a selection, so every sharing row with stock left is
                    // enabled again; rows at zero keep their flag.
                    for (i = 0; i < detail.size(); i++) {
                        PelviVexTaoCanDetailInfo tmpData = detail.get(i);

                        if (tmpData.NotShare != 0) {
                            if (tmpData.CanSelect > 0) {
                                tmpData.CanFlag = 1;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getInfoFieldCount() {
        // The header is two counts, and transData needs more than two entries after startIndex.
        return 2;
    }

    @Override
    public BasePelviVexInfo transData(String[] params, int startIndex) {
        int fieldCount = getInfoFieldCount();

        if (params != null && (params.length - startIndex) > fieldCount) {
            PelviVexTaoCanListInfo data = new PelviVexTaoCanListInfo();

            int index = startIndex;
            data.GroupCount = stringToInteger(params[index++]);
            data.DetailCount = stringToInteger(params[index]);

            // detail is always a new list. It stays empty when both counts are zero or when no
            // recipe matches a group.
            data.detail = new ArrayList<PelviVexTaoCanDetailInfo>();
            if (data.GroupCount > 0 || data.DetailCount > 0) {
                PelviVexTaoCanGroupInfo subData = new PelviVexTaoCanGroupInfo();
                PelviVexTaoCanRecipeInfo recipeData = new PelviVexTaoCanRecipeInfo();

                // Row layouts depend on cmd, so the templates take this object's cmd before their
                // field counts are read.
                subData.cmd = this.cmd;
                recipeData.cmd = this.cmd;

                ArrayList<PelviVexTaoCanGroupInfo> groupList = new ArrayList<PelviVexTaoCanGroupInfo>();
                ArrayList<PelviVexTaoCanRecipeInfo> recipeList = new ArrayList<PelviVexTaoCanRecipeInfo>();

                // 先读取出全部的套餐组信息
                index = subData.getStartIndex();
                fieldCount = subData.getInfoFieldCount();
                // Example: GroupCount 2 outside cmd 108 reads groups at 6 and 13 and leaves index
                // at 20, where the recipe block starts.
                int tmpCount = index + data.GroupCount * fieldCount;
                while (index < tmpCount) {
                    PelviVexTaoCanGroupInfo tmpData = (PelviVexTaoCanGroupInfo) subData
                            .transData(params, index);

                    groupList.add(tmpData);
                    index += fieldCount;
                }

                // 然后读取出全部的套餐菜谱信息
                fieldCount = recipeData.getInfoFieldCount();
                // Continuing the example, DetailCount 3 with the 10-slot stride reads recipes at
                // 20, 30 and 40 and stops at 50.
                int endIndex = index
                        + data.DetailCount * fieldCount;
                recipeData.setStartIndex(index);
                while (index < endIndex) {
                    PelviVexTaoCanRecipeInfo tmpData = (PelviVexTaoCanRecipeInfo) recipeData
                            .transData(params, index);

                    recipeList.add(tmpData);
                    index += fieldCount;
                }

                // 开始整合数据
                for (int i = 0; i < groupList.size(); i++) {
                    PelviVexTaoCanGroupInfo group = groupList.get(i);

                    for (int j = 0; j < recipeList.size(); j++) {
                        PelviVexTaoCanRecipeInfo detail = recipeList.get(j);

                        if (group.SetID == detail.SetID) {
                            PelviVexTaoCanDetailInfo tmpData = new PelviVexTaoCanDetailInfo();

                            tmpData.SetID = group.SetID;
                            tmpData.SetItemName = group.SetItemName;
                            tmpData.SetNote = group.SetNote;
                            tmpData.SetSumCount = group.SetSumCount;
                            tmpData.CountMode = group.CountMode;
                            tmpData.NotShare = group.NotShare;

                            tmpData.FoodNo = detail.FoodNo;
                            tmpData.FoodName_Cha = detail.FoodName_Cha;
                            tmpData.FoodName_Eng = detail.FoodName_Eng;
                            tmpData.Price = detail.Price;
                            tmpData.Monad = detail.Monad;
                            tmpData.PrintType = detail.PrintType;
                            tmpData.OverTimes = detail.OverTimes;
                            tmpData.Count = detail.Count;

                            data.detail.add(tmpData);
                        }
                    }
                }
            }

            return data;
        } else {
            return null;
        }
    }

}

/*
 * Finds connected same-colour regions on the 10x10 board. matchGroup copies each Box into a
 * TempInt cell, indexed [y][x], and floods from every cell whose group is still 0. matchUp marks
 * matching neighbours with the temporary group 1000 and counts them. grouping then renumbers the
 * marked cells: a positive id for two or more cells, a fresh negative id for a lone cell. notice
 * collects the positive ids, and lastCount counts the occupied cells.
 */
package com.velbeno.popstar.obj;

import java.util.ArrayList;

public class Group
{
    private static final int TEMPGROUP = 1000;

    public static int groupCount = 0;
    public static int _groupCount = 0;

    public static int count = 1;
    public static int lastCount = 0;

    public static TempInt[][] intArray = new TempInt[10][10];
    public static ArrayList notice = new ArrayList();

    /*
     * 将颜色相同的盒子，进入分组，groupCount +1
     */
    public static void grouping(int y, int x)
    {
        count = 1;
        matchUp(y, x);
        // The start cell is marked as well, so groupingUnit renumbers it together with the rest of
        // the region.
        intArray[y][x].group = TEMPGROUP;

        if (count >= 2)
        {
            groupCount += 1;
            groupingUnit(groupCount);
        }
        else
        {
            // Each lone cell gets its own negative id; the first two singles get -1 and -2.
            _groupCount--;
            groupingUnit(_groupCount);
        }
    }

    /**
     * Counts the cells currently carrying the given group id.
     */
    public static int countNum(int group)
    {
        int count = 0;
        for (int y = 0; y < 10; y++)
        {
            for (int x = 0; x < 10; x++)
            {
                if (intArray[y][x] != null)
                {
                    if (intArray[y][x].group == group)
                    {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    //获取同组成员数组
    public static int[][] getStarGroup()
    {
        return null;
    }

    //分组单位
    public static void groupingUnit(int group)
    {
        // Scans column by column (i is x, j is y) and gives each marked cell the final id plus a
        // 1-based index in that scan order.
        int starIndex = 1;
        for (int i = 0; i < 10; i++)
        {
            for (int j = 0; j < 10; j++)
            {
                if (intArray[j][i] != null)
                {
                    if (intArray[j][i].group == TEMPGROUP)
                    {
                        intArray[j][i].group = group;
                        intArray[j][i].index = starIndex++;
                    }
                }
            }
        }
    }


    /*
     * 初始化分组集合
     */
    public static void init(Box[][] boxArray)
    {
        for (int i = 0; i < 10; i++)
        {
            for (int j = 0; j < 10; j++)
            {
                if (boxArray[j][i] != null)
                {
                    intArray[j][i] = new TempInt(boxArray[j][i].actionId, boxArray[j][i].checkID);
                }
                else
                {
                    intArray[j][i] = null;
                }
            }
        }
        // Resetting the counters restarts group ids at 1 and -1 for every new match pass.
        groupCount = 0;
        _groupCount = 0;
        count = 1;
    }

    //根据盒子数据的color进行分组，各个分组的groupId都是已知的
    public static void matchGroup(Box[][] bArray)
    {
        //初始化intArray[][]，数据和bArray
        init(bArray);
        notice.clear();
        lastCount = 0;
        // Scans row by row from the top left, so group ids are handed out in that order.
        for (int i = 0; i < intArray.length; i++)
            for (int j = 0; j < intArray[0].length; j++)
            {
                if (intArray[i][j] != null)
                {
                    //如果当前盒子 没有加到一个组的话
                    if (intArray[i][j].group == 0)
                    {
                        //进行分组
                        grouping(i, j);

                        // Only positive ids go into notice, because lone cells carry negative ids.
                        if (intArray[i][j].group > 0)
                        {
                            notice.add((float) intArray[i][j].group);
                        }
                    }
                }
                // Counts every occupied cell, lone cells included.
                if (intArray[i][j] != null)
                    lastCount++;
            }
    }


    //向上匹配
    public static void matchUp(int y, int x)
    {
        // The left, right and upper neighbours are followed by recursion, while the lower one is
        // followed by moving y and looping. Cells with actionId 10 or above never match, and % 5
        // lets a grey cell match its normal look; for example, 2 and 7 match.
        while (true)
        {
            //如果当前盒子存在且可以消除
            if (intArray[y][x] != null && intArray[y][x].actionId < 10)
            {
                //如果当前盒子坐标,x不为0，左边同类盒子存在
                if (x > 0 && intArray[y][x - 1] != null
                        && intArray[y][x - 1].group != TEMPGROUP && intArray[y][x - 1].actionId < 10
                        && (intArray[y][x - 1].actionId % 5 == intArray[y][x].actionId % 5))
                {
                    //将左边盒子进入分组，数量增加，左边盒子的坐标向上匹配
                    intArray[y][x - 1].group = TEMPGROUP;
                    count++;
                    matchUp(y, x - 1);
                }
                //如果x不是9，右边同类盒子存在
                if (x < 9 && intArray[y][x + 1] != null
                        && intArray[y][x + 1].group != TEMPGROUP && intArray[y][x + 1].actionId < 10
                        && (intArray[y][x + 1].actionId % 5 == intArray[y][x].actionId % 5))
                {
                    //将右边盒子进入分组，数量增加，右边盒子向上匹配
                    intArray[y][x + 1].group = TEMPGROUP;
                    count++;
                    matchUp(y, x + 1);
                }
                //如果y不为0，上方存在同类盒子
                if (y > 0 && intArray[y - 1][x] != null
                        && intArray[y - 1][x].group != TEMPGROUP && intArray[y - 1][x].actionId < 10
                        && (intArray[y - 1][x].actionId % 5 == intArray[y][x].actionId % 5))
                {
                    //将上方盒子进入分组，数量增加，上方盒子向上匹配
                    intArray[y - 1][x].group = TEMPGROUP;
                    count++;
                    matchUp(y - 1, x);
                }
                //如果下方存在同类成员
                if (y < 9 && intArray[y + 1][x] != null
                        && intArray[y + 1][x].group != TEMPGROUP && intArray[y + 1][x].actionId < 10
                        && (intArray[y + 1][x].actionId % 5 == intArray[y][x].actionId % 5))
                {
                    //下方盒子入组，数量增加，下方盒子向上匹配
                    intArray[y + 1][x].group = TEMPGROUP;
                    count++;
                    // Continues the loop from the cell below instead of recursing into it.
                    y++;
                }
                else
                {
                    //如果下方没有同类成员，跳出循环
                    break;
                }
            }

            else
                break;
        }
    }
}

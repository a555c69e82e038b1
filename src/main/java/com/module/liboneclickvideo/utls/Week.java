/*
 * Maps a day number from 0 to 6 onto an English weekday name, with 0 as Sunday. Out-of-range
 * constructor input is reported on standard output and becomes Sunday.
 */
package com.module.liboneclickvideo.utls;

class Week {

    private String[] sWeek={"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};
    int iWeek=0;

    // 缺省构造，默认 Sunday
    public Week() {
        iWeek=0;
    }

    // 构造，传一个0~6的数，你得到一个(0==Sunday)的单词代表每个数。
    public Week(int n) {
        if(n<=6 && n>=0) {
            iWeek=n;
        } else {
            System.out.println("Week out of range, I think you want Sunday");
            iWeek=0;
        }
    }

    @Override
    public String toString(){
        return sWeek[iWeek];
    }


}

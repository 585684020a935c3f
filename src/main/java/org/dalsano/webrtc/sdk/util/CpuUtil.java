/*
 * Samples app and system CPU usage and memory usage as whole percentages. From Android O onward,
 * queryCpuUsage runs top once, parses its table and queues one app figure and one system figure;
 * the getters poll those queues, so a query must come before each read, and an empty queue gives
 * 0. Below O, the getters read cumulative tick counters from /proc and divide the change since the
 * previous call, kept in static fields, so the first call only records a baseline and returns 0.
 * Open /proc files are cached in static fields and rewound for each reuse.
 */
package org.dalsano.webrtc.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.Queue;

public class CpuUtil {
    /**
     * Opened lazily, then rewound with seek rather than reopened on later reads.
     */
    public static RandomAccessFile mProcStatFile = null;
    public static RandomAccessFile mAppStatFile = null;
    public static RandomAccessFile memInfoFile = null;

    /**
     * Cumulative counters from the previous sample; null until the first sample is taken, which is
     * how the baseline call is detected.
     */
    public static Long mLastCpuTime = null;
    public static Long mLastAppCpuTime = null;
    public static Long mLastSysCpuTime = null;
    public static Long mLastSysIdleTime = null;
    /**
     * FIFO buffers filled by queryCpuUsage and drained one value per getter call.
     */
    public static Queue<Integer> appCpuUsage = new LinkedList<>();
    public static Queue<Integer> sysCpuUsage = new LinkedList<>();

    /**
     * 获取应用cpu占用率,单位(%)
     */
    public static int getAppCpuUsage(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return getAppCpuUsageForHigherVersion();
        }else {
            return getAppCpuUsageForLowerVersion();
        }
    }

    /**
     * 适用于Android 8.0后及以上版本
     * 获取应用和系统cpu占用率
     */
    public static void queryCpuUsage(){
        Process process = null;
        try {
            // One iteration of top; its output is read line by line until the process closes the
            // stream.
            process = Runtime.getRuntime().exec("top -n 1");
            // get the output line
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            int totalCpu = 0;
            int appCpu = 0;
            float totalUsage = 0;
            int cpuIndex = -1;
            while((line = bufferedReader.readLine()) != null){
                if(TextUtils.isEmpty(line)){
                    Thread.sleep(1);
                    continue;
                }
                // Any line with a token containing CPU is treated as the header and sets the
                // column to read; rows before the first header are skipped.
                int tempIndex = getCPUIndex(line);
                if(tempIndex != -1){
                    cpuIndex = tempIndex;
                    Thread.sleep(1);
                    continue;
                }
                if(cpuIndex == -1){
                    Thread.sleep(1);
                    continue;
                }
                String [] columns = line.split("\\s+");
                // Rows with too few columns to reach the CPU column are skipped.
                if (columns.length <= cpuIndex) {
                    Thread.sleep(1);
                    continue;
                }
                String cpu = columns[cpuIndex];
                // Strips a trailing percent sign, for example 12.5% becomes 12.5.
                if (cpu.endsWith("%")) {
                    cpu = cpu.substring(0, cpu.lastIndexOf("%"));
                }

                // The first row that begins with this process's pid is taken as the app row. Its
                // value is divided by the core count, for example 200 on 8 cores gives 25.
                if(line.startsWith(android.os.Process.myPid() + "") && appCpu == 0){
                    try {
                        appCpu = Math.round(Float.parseFloat(cpu) / Runtime.getRuntime().availableProcessors());
                    } catch (NumberFormatException e) {}
                    appCpuUsage.offer(appCpu);
                }
                // An unparsable cell counts as 0 toward the total.
                float rowCpu =0;
                try {
                    rowCpu = Float.parseFloat(cpu);
                } catch (NumberFormatException e) {
                    
                }
                // The app's own row is also part of this sum.
                totalUsage +=  rowCpu;
            }
            // The summed per-core percentages are spread over all cores, for example a total of
            // 400 on 8 cores gives 50.
            totalCpu = Math.round(totalUsage / Runtime.getRuntime().availableProcessors());
            sysCpuUsage.offer(totalCpu);

        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }finally {
            if (process != null) {
                process.destroy();
            }
        }

    }

    public static int getAppCpuUsageForHigherVersion(){
        int usage = 0;
        if(appCpuUsage != null && appCpuUsage.size() > 0){
            usage = appCpuUsage.poll();
        }
        return usage;
    }

    public static int getAppCpuUsageForLowerVersion(){
        int value = 0;
        try {
            // When both files are already open they are only rewound; otherwise the system file is
            // opened if needed and the per-process stat file is opened again.
            if(mProcStatFile != null && mAppStatFile != null){
                mProcStatFile.seek(0);
                mAppStatFile.seek(0);
            }else {
                if(mProcStatFile == null){
                    mProcStatFile = new RandomAccessFile("/proc/stat","r");
                }
                mProcStatFile.seek(0);
                mAppStatFile = new RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "r");
            }
            String procStatString = mProcStatFile.readLine();
            String appStatString = mAppStatFile.readLine();

            // The first /proc/stat line has two spaces after the cpu label, so splitting on a
            // single space leaves an empty field at index 1 and the tick counts start at index 2.
            String[] procStats = procStatString.split(" ");
            String[] appStats = appStatString.split(" ");

            long cpuTime = 0;
            long tempcpuTime = 0;
            for(int i=2;i<procStats.length;i++){
                try {
                    tempcpuTime = Long.parseLong(procStats[i]);
                } catch (NumberFormatException e) {}
                cpuTime += tempcpuTime;
            }
            // Zero-based fields 13 and 14 of /proc/<pid>/stat are utime and stime, the process's
            // user and kernel ticks.
            long appTime = Long.parseLong(appStats[13]) + Long.parseLong(appStats[14]);
            if(mLastCpuTime == null && mLastAppCpuTime == null){
                mLastCpuTime = cpuTime;
                mLastAppCpuTime = appTime;
                return value;
            }else {
                // Share of all ticks since the last call that went to this app; for example 30 app
                // ticks out of 600 total gives 5.
                value = (int)(100L * (appTime - mLastAppCpuTime)/ (cpuTime - mLastCpuTime));
                mLastCpuTime = cpuTime;
                mLastAppCpuTime = appTime;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @param line 某行的数据。
     * @return cpu数据所在列的索引。
     */
    public static int getCPUIndex(String line) {
        // Returns the column of the first whitespace-separated token containing CPU, or -1. For
        // example, with a leading space the line PID USER %CPU splits into an empty token, PID,
        // USER and %CPU, which gives 3.
        int index = -1;
        if (line.contains("CPU")) {
            String[] titles = line.split("\\s+");
            for (int i = 0; i < titles.length; i++) {
                if (titles[i].contains("CPU")) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    /**
     * 采集系统cpu占用率,单位(%)
     */
    public static int getSystemCpuUsage(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return getSysCpuUsageForHigherVersion();
        }else{
            return getSysCpuUsageForLowerVersion();
        }
    }

    public static int getSysCpuUsageForLowerVersion(){
        int value = 0;
        try {
            if(mProcStatFile == null){
                mProcStatFile = new RandomAccessFile("/proc/stat", "r");
            }else {
                mProcStatFile.seek(0L);
            }
            String procStatString = mProcStatFile.readLine();

            //cpu user nice system idle iowait irq softirq stealstolen guest

            String[] procStats = procStatString.split(" ");
            // Sums user, nice, system, idle, iowait, irq and softirq, indexes 2 to 8 because of
            // the empty field after the label; later counters are left out.
            Long cpuTime = Long.parseLong(procStats[2]) + Long.parseLong(procStats[3]) + Long.parseLong(procStats[4]) + Long.parseLong(procStats[5]) + Long.parseLong(procStats[6]) + Long.parseLong(procStats[7]) + Long.parseLong(procStats[8]);
            Long idleTime = Long.parseLong(procStats[5]);

            if(mLastSysCpuTime == null && mLastSysIdleTime == null){
                mLastSysCpuTime = cpuTime;
                mLastSysIdleTime = idleTime;
                return value;
            }else {
                // Busy ticks are total minus idle. For example, total going from 1000 to 1200
                // while idle goes from 800 to 950 gives 100 × (250 − 200) / 200 = 25.
                value = (int)(100L * ((cpuTime - idleTime) -(mLastSysCpuTime - mLastSysIdleTime)) / (cpuTime - mLastSysCpuTime));
                mLastSysCpuTime = cpuTime;
                mLastSysIdleTime = idleTime;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    return value;
    }

    public static int getSysCpuUsageForHigherVersion(){
        int usage = 0;
        if(sysCpuUsage != null && sysCpuUsage.size() > 0){
            usage = sysCpuUsage.poll();
        }
    return usage;


    }

    /**
     * 除法运算结果是小数采用，四舍五入的方式保留精度。
     *
     * @param v1    被除数。
     * @param v2    除数。
     * @param scale 表示表示精确到几位。
     * @return 两个参数的商。
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Building from Double.toString keeps the decimal as printed, so 0.1 stays exactly 0.1
        // instead of its binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up at the given scale, for example div(2, 3, 2) gives 0.67; a zero divisor
        // makes BigDecimal throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int getMemUsage(Context context){
        double usage = 0.0;
        long availableMemory = getAvailableMemory(context);
        long totalMemory = getTotalMemory();
        // getTotalMemory returns 0 when /proc/meminfo could not be read, and this check keeps div
        // from being called with a zero divisor.
        if(0L != totalMemory){
            // For example, 4,000,000,000 bytes total and 1,000,000,000 available gives 75.0; the
            // int cast then drops any fraction.
            usage = div(100 * (totalMemory - availableMemory), totalMemory, 2);
        }
        return (int) usage;
    }

    public static long getAvailableMemory(Context context){
        // availMem is reported by ActivityManager in bytes, matching the unit of getTotalMemory.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    public static long getTotalMemory(){
        long totalMemorySize = 0;
        try {
            if(memInfoFile == null){
                memInfoFile = new RandomAccessFile("/proc/meminfo", "r");
            }else {
                memInfoFile.seek(0L);
            }
            String memoryLine = memInfoFile.readLine();
            // Only the first line of /proc/meminfo is read, and all non-digits are stripped from
            // its MemTotal text to leave the kB figure.
            int beginIndex = memoryLine.indexOf("MemTotal:");
            totalMemorySize = Integer.parseInt(memoryLine.substring(beginIndex).replaceAll("\\D+", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Converts kB to bytes, for example 3,900,000 kB becomes 3,993,600,000; a failed read
        // returns 0.
        return totalMemorySize * 1024;
    }
}

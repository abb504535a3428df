/*
 * Issues 64-bit ids for one process. nextId shifts the milliseconds since EPOCH left by 22 bits
 * and adds a worker id of 0 and a sequence counted within each millisecond, all under the instance
 * lock that guards sequence and lastTimestamp.
 */
package cn.belrilia.serve.common.util;

import org.springframework.stereotype.Component;

/**
 * 雪花算法ID生成器：41位毫秒时间戳（自 EPOCH 起）+ 10位机器号 + 12位毫秒内序列。
 * 线程安全，生成的ID唯一且递增。
 */
@Component
public class SnowFlake {

    /**
     * 起始时间戳 2020-01-01 00:00:00 UTC
     */
    private static final long EPOCH = 1577836800000L;

    private static final long WORKER_ID_BITS = 10L;

    private static final long SEQUENCE_BITS = 12L;

    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    /**
     * 机器号，单机部署为0
     */
    private final long workerId = 0L;

    private long sequence = 0L;

    private long lastTimestamp = -1L;

    public SnowFlake() {
    }

    public synchronized long nextId() {
        // 时钟回拨时沿用上次的时间戳，保证递增
        long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
        if (timestamp == lastTimestamp) {
            // SEQUENCE_MASK is 4095, so the value after 4095 wraps to 0, and a 0 here means this
            // millisecond has no sequence numbers left.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // 本毫秒序列用尽，等待下一毫秒
            if (sequence == 0) {
                // Busy-waits until the clock passes lastTimestamp, and does so even after the
                // clock has jumped backwards.
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << (WORKER_ID_BITS + SEQUENCE_BITS))
                | (workerId << SEQUENCE_BITS) | sequence;
    }
}

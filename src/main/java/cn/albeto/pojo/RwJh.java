package cn.albeto.pojo;

/**
 * 任务计划 (与今日任务 Rw 同样的字段)
 */
public class RwJh extends Rw {
}

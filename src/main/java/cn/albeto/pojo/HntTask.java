package cn.albeto.pojo;

/**
 * 任务单（rwdzx）: 任务单编号、合同编号、工程名称, 与 Rw 同样的字段
 */
public class HntTask extends Rw {
}

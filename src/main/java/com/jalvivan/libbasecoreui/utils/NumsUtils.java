package com.jalvivan.libbasecoreui.utils;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number and string helpers for amounts, digits and label lists.
 */
public class NumsUtils {

  /**
   * 金额保留两位小数，不四舍五入
   */
  public static double formatTwoDecimal(double money) {
    // valueOf takes the double's shortest decimal form, so 0.29 stays 0.29 instead of the exact
    // binary 0.28999... that truncates to 0.28.
    BigDecimal bg = BigDecimal.valueOf(money);
    return bg.setScale(2, RoundingMode.DOWN).doubleValue();
  }

  /**
   * 金额保留三位小数，不四舍五入
   */
  public static float formatThreeDecimal(float money) {
    // The float's own decimal form is truncated, not its widened binary value, so no intended
    // digit is dropped. Negative values truncate toward zero.
    BigDecimal bg = new BigDecimal(String.valueOf(money));
    return bg.setScale(3, RoundingMode.DOWN).floatValue();
  }

  /**
   * 金额保留两位小数，不四舍五入
   */
  public static float formatTwoDecimal(float money) {
    BigDecimal bg = new BigDecimal(String.valueOf(money));
    return bg.setScale(2, RoundingMode.DOWN).floatValue();
  }

  /**
   * 保留一位小数，有位即进上去
   */
  public static double formatOneDecimal(double money) {
    BigDecimal bg = BigDecimal.valueOf(money);
    // UP rounds away from zero whenever any digit remains: 1.01 gives 1.1, and -1.01 gives -1.1.
    return bg.setScale(1, RoundingMode.UP).doubleValue();
  }

  /**
   * 判断字符串中是否包含数字
   */
  public boolean HasDigit(String content) {
    boolean flag = false;
    // DOTALL lets ".*" cross line breaks, so a digit on any line is found. A null content throws.
    Pattern p = Pattern.compile(".*\\d+.*", Pattern.DOTALL);
    Matcher m = p.matcher(content);
    if (m.matches()) {
      flag = true;
    }
    return flag;
  }

  //获取String里面的所有数字
  public static List<String> getNumbers(String content) {
    List<String> list = new ArrayList<>();
    // Each run of digits comes back as one string, so "a12b3" gives ["12", "3"]. Signs and decimal
    // points are split off.
    Pattern pattern = Pattern.compile("\\d+");
    Matcher matcher = pattern.matcher(content);
    while (matcher.find()){
      list.add(matcher.group());
    }
    return list;
  }


  //获取第一段非数字字符
  public static String splitNotNumber(String content) {
    // Returns the first run of non-digits, which can come after leading digits: "12ab3" gives
    // "ab".
    Pattern pattern = Pattern.compile("\\D+");
    Matcher matcher = pattern.matcher(content);
    if (matcher.find()) {
      return matcher.group(0);
    }else{
      return "";
    }
  }

  /**
   * 将标签字符串拆分成标签集合（分割符为|）
   * @param lables  必须为不包含首尾|并且用|链接的字符串
   */
  public static List<String> getLablesList(String lables){
    if(StringUtils.isEmpty(lables))
      return new ArrayList<>();

    List<String> modules = new ArrayList<>();
    if (lables.contains("|")) {
      // split drops trailing empty strings but keeps leading and inner ones, so "a||b" gives "a",
      // "", "b".
      String[] moduleArray = lables.split("\\|");
      for (String module1 : moduleArray) {
        modules.add(module1);
      }
    } else {
      modules.add(lables);
    }
    return modules;
  }
}

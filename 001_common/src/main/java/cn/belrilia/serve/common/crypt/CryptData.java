/*
 * Member-less marker annotation kept at runtime for reflection, allowed on fields and types;
 * subclasses inherit it from annotated classes.
 */
package cn.belrilia.serve.common.crypt;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface CryptData {

}

/*
 * Carries ids sent as one comma-separated string under either ids or idArr. Each getter falls back
 * to the other field when its own is blank, so callers get the value whichever name the client
 * used.
 */
package cn.belrilia.serve.common.model;

import cn.belrilia.serve.common.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

import org.apache.commons.beanutils.ConvertUtils;

@Data
@ApiModel("json提交单个参数model")
public class SingleJsonParam implements Serializable {

    private static final long serialVersionUID = 3323571272128079014L;

    @ApiModelProperty(value = "id", hidden = true)
    private Long id;

    @ApiModelProperty(value = "id，用逗号隔开")
    private String ids;

    @ApiModelProperty(value = "排序类型", hidden = true)
    private Byte sortType;

    @ApiModelProperty(value = "id，用逗号隔开")
    private String idArr;

    public String getIds() {
        return StringUtils.isBlank(ids) ? idArr : ids;
    }

    public String getIdArr() {
        return StringUtils.isBlank(idArr) ? ids: idArr;
    }

    public Long[] getIdLongArr() {
        // Splits the ids field itself, not getIds(), and converts each part to Long through
        // Commons BeanUtils ConvertUtils.
        return (Long[]) ConvertUtils.convert(ids.split(","), Long.class);
    }

    public List<Long> getIdList() {
        // Returns null, not an empty list, when ids is blank. "1,2,3" gives [1, 2, 3], and
        // Long.parseLong throws on a part with spaces or letters.
        return StringUtils.isBlank(ids) ? null :
                Arrays.stream(ids.split(",")).map(Long::parseLong).collect(Collectors.toList());
    }

}

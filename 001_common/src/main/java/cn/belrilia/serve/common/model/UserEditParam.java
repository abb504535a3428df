/*
 * Holds the acting account's id, nickname and username. Swagger's hidden flag keeps all three out
 * of the generated API docs.
 */
package cn.belrilia.serve.common.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserEditParam implements Serializable {

	private static final long serialVersionUID = 5646651865408074350L;

	@ApiModelProperty(value = "操作账号id", hidden = true)
	private Long loginUserId;

	@ApiModelProperty(value = "操作账号昵称", hidden = true)
	private String loginName;

	@ApiModelProperty(value = "操作账号", hidden = true)
	private String loginUsername;

}

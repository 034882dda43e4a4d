/*
 * Exposes GET /common-service/file/get-upload, binding request parameters into a QiniuParam and
 * returning whatever QiniuService.getUploadToken produces as the response body.
 */
package com.calvevan.web;

import com.calvevan.qiniu.model.QiniuParam;
import com.calvevan.qiniu.service.QiniuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/common-service/file")
public class FileController {
	private final static Logger log = LoggerFactory.getLogger(FileController.class);

    @Autowired
    private QiniuService qiniuService;

	@ResponseBody 
    @GetMapping("get-upload")
    public Object getUploadToken(QiniuParam param) {
        return qiniuService.getUploadToken(param);
    }
}

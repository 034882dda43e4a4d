/*
 * Answers GET /heartbeat/alive with a fixed text, giving monitors a cheap check that the
 * application is up and serving requests.
 */
package com.calvevan;

import com.we.sso.client.annotation.NotSSo;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * 心跳，检查应用是否活着
 *
 */
@Controller
@NotSSo
@RequestMapping("/heartbeat")
public class HeartbeatController {

    @ResponseBody
    @GetMapping(value = "alive")
    public Object alive() {
        // @ResponseBody writes this string straight into the response body rather than treating it
        // as a view name.
        return "I'm alive!!! Don't worry ^_^";
    }
}

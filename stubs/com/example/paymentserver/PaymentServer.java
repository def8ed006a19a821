package com.example.paymentserver;

import com.b.ralmerel.vo.RequestPaymentVO;
import com.b.ralmerel.vo.ResponseTransactionModel;
import com.b.ralmerel.vo.ResponseTrxDetailVO;
import com.google.gson.Gson;
import com.ralmerel.utils.StringUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Stand-in for the payment server, which is a billing service and not rebuilt here. It knows one
 * partner and two items, checks the request's token against the partner's secret, hands out a
 * ximpayId for the phone-number page, and takes any phone number as paid, printing the callback
 * it would make to the partner. Start: PaymentServer [port]
 */
public class PaymentServer {

	/** The port of ximpay_url in src/main/res/values/strings.xml. */
	static final int DEFAULT_PORT = 18086;

	static final String PARTNER_ID = "partner01";
	static final String PARTNER_NAME = "Demo Games";
	static final String PARTNER_SECRET = "s3cret";
	static final String[][] ITEMS = { { "gem100", "100 Gems", "Rp 5.000" }, { "gem500", "500 Gems", "Rp 20.000" } };

	private static final Gson gson = new Gson();
	private static int lastId;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		start(port);
		System.out.println("Payment server stand-in on port " + port);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				RequestPaymentVO request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), "UTF-8"),
						RequestPaymentVO.class);
				byte[] body = gson.toJson(answer(request)).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	static ResponseTransactionModel answer(RequestPaymentVO request) {
		String[] item = null;
		for (String[] known : ITEMS) {
			if (known[0].equals(request.getItemId())) {
				item = known;
			}
		}
		if (!PARTNER_ID.equals(request.getPartnerId())) {
			return failed("Unknown partner " + request.getPartnerId());
		}
		if (item == null) {
			return failed("Unknown item " + request.getItemId());
		}
		String token = StringUtils.md5(request.getItemId() + request.getPartnerId() + request.getCbParam() + PARTNER_SECRET);
		if (!token.equals(request.getToken())) {
			return failed("Invalid token: check the secret key");
		}
		ResponseTransactionModel page = new ResponseTransactionModel();
		ResponseTrxDetailVO detail = new ResponseTrxDetailVO();
		page.setTransactionDetail(detail);
		if (StringUtils.isBlank(request.getMsisdn())) {
			page.setPage("msisdn");
			page.setPageTitle("Buy " + item[1]);
			detail.setPartnerName(PARTNER_NAME);
			detail.setItemName(item[1]);
			detail.setItemPrice(item[2]);
			detail.setXimpayId("XP" + ++lastId);
			page.setCsNumber("CS 0800-100-200");
			page.setHintCaption("Phone number");
			page.setButtonCaption("Pay");
			return page;
		}
		page.setPage("success");
		page.setPageTitle("Payment successful");
		detail.setXimpayId(request.getXimpayId());
		detail.setWording("You bought " + item[1] + " for " + item[2] + " with " + request.getMsisdn());
		page.setButtonCaption("Close");
		System.out.println("Callback to " + PARTNER_ID + ": ximpayId=" + request.getXimpayId() + " cbParam="
				+ request.getCbParam());
		return page;
	}

	private static ResponseTransactionModel failed(String reason) {
		ResponseTransactionModel page = new ResponseTransactionModel();
		ResponseTrxDetailVO detail = new ResponseTrxDetailVO();
		detail.setWording(reason);
		page.setTransactionDetail(detail);
		page.setPage("failed");
		page.setPageTitle("Payment failed");
		page.setButtonCaption("Close");
		return page;
	}
}
